/*
 * Abstract data-binding activity that connects a ViewModel to its layout and carries out the
 * ViewModel's UI requests. onCreate runs in a fixed order: the immersion bar first, then
 * initBinding (which inflates the layout, pads the status-bar views and creates the ViewModel),
 * then observeUiEvents, which needs viewModel to be set already. Loading-dialog, navigation,
 * finish and back requests arrive as single-shot LiveData events from BaseViewModel. The activity
 * is added to CacheUtils in onResume and removed in onPause. Its @Subscribe handlers cover a
 * kicked session, frozen and closed accounts, and the thaw prompt, which a persisted flag limits
 * to one showing.
 */
package cn.dratero.base.mvvm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.dratero.base.entity.ThawEvent;
import cn.dratero.base.util.SharedFlowBus;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.forum.presentation.view.MainActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWebConfig;
import cn.dratero.android.R;
import com.tencent.smtt.sdk.CookieManager;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dialog.BindPhoneNumberDialog;
import app.dialog2.CancelAccountDialog;
import app.dialog2.ConfirmDialog;

import app.model.AccountFrozenEvent;
import app.model.ForceLogoutEvent;
import app.model.KickedEvent;
import app.model.LogoutEvent;

import app.hook.ActivityCallbackHolder;
import app.model.CacheUtils;
import session.UserSessionManager;

/**
 * BaseActivity基类
 *
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V binding;
    /**
     * BR id returned by initVariableId; refreshLayout reuses it to set viewModel on the binding
     * again.
     */
    public int variableId;

    /**
     * A subclass may assign this before initBinding runs; the ViewModel is created reflectively
     * only when it is still null.
     */
    public VM viewModel;
    /**
     * Loading dialog, built by initDialog on the first showDialog and reused after that.
     */
    public AlertDialog dialog;

    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // The subclass hook runs before the fixed chain below, so the chain's later calls replace
        // any of the same options the hook sets.
        onImmersionInit(mImmersionBar);
        mImmersionBar.keyboardEnable(true).statusBarDarkFont(true, 0.2F)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    public void onImmersionInit(ImmersionBar init) {
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * Sets the content view, so it must run once per activity and before anything reads binding;
     * observeUiEvents depends on the viewModel assigned here.
     */
    public final void initBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        binding.setLifecycleOwner(this);
        initFitView(binding.getRoot());
        variableId = initVariableId();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            // Index 1 is VM of BaseActivity<V, VM>. Subclasses should name both type arguments
            // directly; the fallback class is the plain BaseViewModel.
            if (type instanceof ParameterizedType) {
                // For a subclass declared as extends BaseActivity<FooBinding, FooViewModel>, this
                // gives FooViewModel.class; if that argument is itself a type variable, the cast
                // to Class throws ClassCastException.
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // The provider is scoped to this activity, so the same ViewModel instance is returned
            // after a configuration change such as rotation.
            viewModel = createViewModel(this, modelClass);
        }
        binding.setLifecycleOwner(this);
        binding.setVariable(variableId, viewModel);
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Subclasses can use this to obtain further ViewModels scoped to an activity; the provider
        // gives back the existing instance for a class it already holds.
        return new ViewModelProvider(activity).get(cls);
    }

    /**
     * Sets the same ViewModel on the binding again; setVariable returns false and changes nothing
     * if the layout does not declare variableId.
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(variableId, viewModel);
        }
    }

    public void showDialog(String title) {
        // Skipped while the activity is finishing, so no dialog window is opened for an activity
        // that is going away.
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing if the dialog was never built or is already hidden, so onDestroy can call
        // it without checks.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void observeUiEvents() {
        // Each observer is bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed; viewModel must be non-null here.
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showDialog(s);
            }
        });
        viewModel.getUC().getDismissEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void avoid) {
                dismissDialog();
            }
        });

        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map is built by BaseViewModel.startActivity, which always puts CLASS_KEY but
                // puts BUNDLE_KEY only for a non-null bundle; extra can therefore be null, and
                // startActivity(Class, Bundle) then adds no extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ExtraKeys.CLASS_KEY);
                Bundle extra = (Bundle) params.get(BaseViewModel.ExtraKeys.BUNDLE_KEY);
                startActivity(clz, extra);
            }
        });

        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void avoid) {
                finish();
            }
        });

        viewModel.getUC().getBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void avoid) {
                onBackPressed();
            }
        });
    }

    public final void initDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.CustomDialog);
        alertBuilder.setView(R.layout.view_full_loading);
        dialog = alertBuilder.create();
        // The transparent window background leaves only the view_full_loading layout visible on
        // top of the activity.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 需要留出状态栏的View
     */
    public final void initFitView(View mRootView) {
        List<Integer> viewIds = fitView();
        // With no ids from fitView, the view with id immersion_bar is padded; once any ids are
        // returned, only those views are padded and immersion_bar is not used.
        if (viewIds == null || viewIds.size() == 0) {
            ImmersionBar.setTitleBar(this, mRootView.findViewById(R.id.immersion_bar));
            return;
        }
        for (Integer viewId : viewIds) {
            ImmersionBar.setTitleBar(this, mRootView.findViewById(viewId));
        }
    }

    /**
     * 需要留出状态栏的View
     */
    public List<Integer> fitView() {
        return null;
    }

    /**
     * 点击到EditText 或者需要隐藏软键盘的View
     */
    public boolean isClickEtOrBoard(View clickedView, MotionEvent event, boolean editclick) {
        if (clickedView == null)
            return false;
        // A view that is not an EditText is tested only when editclick is true.
        if (!(clickedView instanceof EditText) && !editclick)
            return false;
        int[] l = {0, 0};
        clickedView.getLocationInWindow(l);
        // The bounds come from the view's window location, and the test is strict: for a 200x80
        // view at (40, 300), a touch matches only for x in (40, 240) and y in (300, 380), and a
        // touch exactly on an edge counts as outside.
        int left = l[0], top = l[1], bottom = top + clickedView.getHeight(), right = left + clickedView.getWidth();
        if (event.getX() > left && event.getX() < right && event.getY() > top
                && event.getY() < bottom) {
            return true;
        } else {
            return false;
        }
    }

    public void onRelease() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        initBinding(savedInstanceState);
        observeUiEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialogs' windows do not outlive the activity.
        dismissDialog();
        if (thawDialog != null) {
            // Closed unanswered (e.g. on rotation), so the next frozen response may show it again.
            if (thawDialog.isShowing()) SPUtils.getInstance().put("THAW_EVENT", false);
            thawDialog.dismiss();
        }
        // Unbinding removes the listeners the binding keeps on its observables, so they stop
        // reaching this destroyed activity.
        if (binding != null) {
            binding.unbind();
        }
        // Subclass hook, called last, after the dialogs and the binding have been released.
        onRelease();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered with EventBus only while resumed, as the Kotlin base does.
        CacheUtils.addIfAbsent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        CacheUtils.removeIfPresent(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the activity stops being visible, so it does not stay open
        // over the next screen.
        KeyboardUtils.hideSoftInput(this);
    }

    // 登录失效时交给全局回调处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenExpired(KickedEvent event) {
        // Does nothing unless a global callback has been set on ActivityCallbackHolder; that
        // callback receives this activity.
        if (ActivityCallbackHolder.getInstance().getCallback() != null) {
            ActivityCallbackHolder.getInstance().getCallback().onActivity(this);
        }
    }

    // 弹出绑定手机号对话框
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hasMobilePop(AccountFrozenEvent event) {
        // A new dialog instance is shown for each AccountFrozenEvent received; nothing here checks
        // whether one is already open.
        BindPhoneNumberDialog.newInstance().showDialog(getSupportFragmentManager());
    }

    // 注销账号的解除提醒
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUndoCloseAccount(ForceLogoutEvent event) {
        new CancelAccountDialog().show(this);
    }

    /**
     * 冻结账号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThawEvent(ThawEvent event) {
        showThaw(event);
    }


    /**
     * The most recent thaw dialog of this activity; onDestroy uses it to dismiss the dialog and to
     * reset the flag.
     */
    public ConfirmDialog thawDialog = null;

    /**
     * The persisted THAW_EVENT flag lets only one thaw dialog appear across all activities and
     * restarts. The lock covers just this activity; the logout path, the thaw page's exit and an
     * activity destroyed with the dialog still open clear the flag.
     */
    public final synchronized void showThaw(ThawEvent event) {
        if (SPUtils.getInstance().getBoolean("THAW_EVENT", false)) {
            return;
        }
        // The flag is set before the dialog is built, so another ThawEvent arriving in the
        // meantime stops at the check above.
        SPUtils.getInstance().put("THAW_EVENT", true);
        thawDialog = new ConfirmDialog(this)
                .setTitle("账号被冻结是否前往解冻")
                .setConfirmText("退出登录")
                .setCancelText("立即解冻")
                .setListener(new ConfirmDialog.ChoiceListener() {
                    @Override
                    public void onCancel(ConfirmDialog dialog) {
                        // Choosing to thaw opens WebViewActivity with the event's url and leaves
                        // the flag set, so later thaw events are ignored until something clears
                        // it.
                        Intent intent = new Intent(BaseActivity.this, WebViewActivity.class);
                        intent.putExtra("url", event.getUrl());
                        startActivity(intent);
                    }

                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        // Choosing logout resets the flag on subscribe, on completion and on
                        // error, so the prompt can appear again whatever the outcome.
                        UserSessionManager.getInstance().logout()
                                .subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        SPUtils.getInstance().put("THAW_EVENT", false);
                                    }

                                    @Override
                                    public void onComplete() {
                                        // After logout, the cookies of both web engines are
                                        // cleared and LogoutEvent is posted on both SharedFlowBus
                                        // and EventBus before MainActivity opens.
                                        AgentWebConfig.removeAllCookies();
                                        CookieManager.getInstance().removeAllCookie();
                                        SharedFlowBus.INSTANCE.withSticky(LogoutEvent.class).post(new LogoutEvent());
                                        EventBus.getDefault().post(new LogoutEvent());
                                        SPUtils.getInstance().put("THAW_EVENT", false);
                                        startActivity(new Intent(BaseActivity.this, MainActivity.class));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        SPUtils.getInstance().put("THAW_EVENT", false);
                                    }
                                });
                    }
                });
        thawDialog.show();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
