/*
 * RFix developer screen that shows a fixed message as a long toast and prints it to standard
 * output each time it resumes.
 */
package cn.dratero.android;

import android.os.Bundle;

import cn.dratero.base.util.SimpleToast;

import com.tencent.rfix.lib.dev.AbsRFixDevActivity;

public class RFixDevActivity extends AbsRFixDevActivity {

    @Override
    public void onResume() {
        super.onResume();
        String hello = "哈哈哈，我是加固热修复3";
        SimpleToast.showLong(hello);
        System.out.println(hello);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
