/*
 * Launch screen that routes, after 1.5 seconds, to the privacy screen, the game area picker or the
 * main screen based on stored preferences. It finishes itself each time, so Back does not return
 * to it.
 */
package cn.dratero.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.GameAreaListActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.PrivacyActivity;

import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends AppCompatActivity {

    private void openPrivacyActivity() {
        startActivity(new Intent(this, PrivacyActivity.class));
        finish();
    }

    private void openGameAreaListActivity() {
        startActivity(new Intent(this, GameAreaListActivity.class));
        finish();
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .init();
        setContentView(R.layout.activity_splash);
        // Checks run in order. No stored consent goes to PrivacyActivity, consent without a
        // default_game_area goes to GameAreaListActivity, and otherwise MainActivity opens. Each
        // route waits 1500 ms on a Handler bound to the main thread.
        if (!SPUtils.getInstance().getBoolean("isPrivacyGranted", false)) {
            //如果用户没有同意协议
            new Handler().postDelayed(this::openPrivacyActivity, 1500);
        } else if (TextUtils.isEmpty(SPUtils.getInstance().getString("default_game_area"))) {
            //如果用户尚未选择默认版块
            new Handler().postDelayed(this::openGameAreaListActivity, 1500);
        } else {
            new Handler().postDelayed(this::openMainActivity, 1500);
        }
    }
}
