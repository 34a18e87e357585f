/*
 * Handles a collect menu click by checking for a logged-in user first. A successful user load
 * passes the stored collection id to the collection view model, and any error from the load opens
 * the mobile login screen instead. The activity is held weakly so a pending subscription does not
 * keep it alive, and the login path does nothing once it is gone.
 */
package app.viewthread.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.community.view.CollectionVM;
import cn.dratero.login.view.login.MobileLoginActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;

/**
 * 收藏点击监听
 */
public class CollectionClickListener implements BaseQuickAdapter.OnItemClickListener {
    // 弱引用，activity
    public WeakReference<Activity> activityRef;
    // collection id
    public String collectionId = "";
    public CollectionVM collectionVM;

    public CollectionClickListener(Activity activity,
                                   String collectionId,
                                   CollectionVM collectionVM) {
        activityRef = new WeakReference<>(activity);
        this.collectionId = collectionId;
        this.collectionVM = collectionVM;
    }


    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int index) {
        // The subscription is not kept, hence the CheckResult suppression; no click reaches
        // collectShow without a loaded user.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(this
                        ::collect,
                this::openLogin);
    }

    /**
     * Every error type is treated alike and routed to login, with login source code "11".
     */
    private void openLogin(Throwable ignore) throws Exception {
        if (activityRef.get() != null) {
            MtaUtils.reportLogin("11");
            activityRef.get().startActivity(
                    new Intent(activityRef.get(), MobileLoginActivity.class));
        }
    }

    /**
     * The loaded user is not read; only reaching the success path matters.
     */
    private void collect(UserBean userBean) throws Exception {
        collectionVM.collectShow(collectionId);
    }
}
