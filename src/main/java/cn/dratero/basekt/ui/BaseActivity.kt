/*
 * Base for data-binding activities. onCreate sets up the immersive status bar, inflates the layout
 * from layoutId and builds the ViewModel from the subclass's generic type, then binds the
 * ViewModel and the activity into the layout. The class also owns a lazily built loading dialog,
 * hides the keyboard on stop, and tears down the binding and dialogs on destroy. Its EventBus
 * subscriber methods handle account events on the main thread: frozen, kicked, bind phone and undo
 * account closure.
 */
package cn.dratero.basekt.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.dratero.community.view.WebViewActivity
import dialog.BindPhoneNumberDialog
import app.dialog2.CancelAccountDialog
import app.dialog2.ConfirmDialog
import app.hook.ActivityCallbackHolder
import cn.dratero.forum.presentation.view.MainActivity
import app.model.AccountFrozenEvent
import app.model.CacheUtils
import app.model.ForceLogoutEvent
import app.model.KickedEvent
import app.model.LogoutEvent
import cn.dratero.base.entity.ThawEvent
import cn.dratero.base.util.SharedFlowBus
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWebConfig
import cn.dratero.android.R
import com.tencent.smtt.sdk.CookieManager
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import session.UserSessionManager

abstract class BaseActivity<VDB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: VDB
    lateinit var viewModel: VM
    private var loadingDialog: AlertDialog? = null
    private var standardDialog: ConfirmDialog? = null
    open fun beforeCreate(savedInstanceState: Bundle?) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so subclass work here precedes the platform's own creation
        // steps and the layout inflation in initMVVM.
        beforeCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        initImmersionBar()
        initMVVM()
    }

    /**
     * Passes title-bar views to ImmersionBar.setTitleBar. When fitView gives no ids, the view with
     * id immersion_parent is used; null ids or ids not found in the layout are skipped.
     */
    private fun initFitView(rootView: View) {
        val fitViewIds: List<Int?>? = fitView()
        if (fitViewIds == null || fitViewIds.isEmpty()) {
            val immersionParent = rootView.findViewById<View>(R.id.immersion_parent)
            ImmersionBar.setTitleBar(this, immersionParent)
            return
        }
        for (vId in fitViewIds) {
            val fitView = if (vId != null) rootView.findViewById<View>(vId) else null
            fitView?.let { ImmersionBar.setTitleBar(this, it) }
        }
    }

    private fun fitView(): List<Int?>? {
        return null
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the activity stops.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialogs' windows do not outlive the activity.
        // Closed unanswered (e.g. on rotation), so the next frozen response may show it again.
        if (standardDialog?.isShowing == true) SPUtils.getInstance().put("THAW_EVENT", false)
        standardDialog?.dismiss()
        loadingDialog?.dismiss()
        destroyImmersionBar()
        destroyMVVM()
    }

    override fun onPause() {
        super.onPause()
        // Paired with addIfAbsent in onResume, so the add and remove calls bracket the period the
        // activity is resumed.
        CacheUtils.removeIfPresent(this)
    }

    override fun onResume() {
        super.onResume()
        CacheUtils.addIfAbsent(this)
    }

    /**
     * 初始化沉浸式状态栏
     */
    private fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
        // The hook runs before init, so a subclass can change the builder's settings before they
        // are applied.
        onImmersionInit(immersionBar)
        immersionBar.init()
    }

    open fun onImmersionInit(immersionBar: ImmersionBar) {

    }

    private fun destroyImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        onImmersionDestroy(immersionBar)
    }

    open fun onImmersionDestroy(immersionBar: ImmersionBar) {

    }

    private fun initMVVM() {
        // Inflating here creates the binding; setting lifecycleOwner lets LiveData bound in the
        // layout update the views.
        binding = DataBindingUtil.setContentView(this, layoutId())
        binding.lifecycleOwner = this
        val rootView = binding.root
        initFitView(rootView)
        // genericSuperclass is the immediate superclass, so the concrete activity must extend
        // BaseActivity directly with type arguments, or the exception below is thrown.
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            // With class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(),
            // index 1 selects LoginViewModel. NewInstanceFactory needs that class to have a public
            // no-argument constructor.
            val tVMClass = (superClass.actualTypeArguments[viewModelTypeIndex()] as Class<VM>)
            viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(tVMClass)
            binding.setVariable(viewModelId(), viewModel)
            // The layout receives the view model under viewModelId and this activity under
            // viewControlId, so both ids should match variables declared in the layout.
            binding.setVariable(viewControlId(), this)
        } else {
            throw Exception("must has ParameterizedTypes")
        }
    }

    private fun destroyMVVM() {
        binding.unbind()
    }

    /**
     * Position of VM among the superclass type arguments; override it when a subclass's type list
     * puts the view model elsewhere.
     */
    open fun viewModelTypeIndex(): Int {
        return 1
    }

    private fun initDialog() {
        val builder = AlertDialog.Builder(
            this, R.style.Theme_AppCompat_Dialog_Alert
        )
        builder.setView(R.layout.layout_loading_dialog)
        loadingDialog = builder.create()
        // A transparent window background leaves only the loading layout visible.
        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun showLoadingDialog() {
        // Showing a dialog on a finishing activity's window would fail, so the call is ignored
        // then. The dialog is built on first use and reused afterwards.
        if (isFinishing) {
            return
        }
        if (loadingDialog == null) {
            initDialog()
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        if (this.loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThawEvent(event: ThawEvent) {
        showThaw(event)
    }

    /**
     * The shared-preference flag lets only one thaw dialog show across activities. It stays set
     * after choosing to thaw, and it is cleared by the logout path or when the activity is
     * destroyed with the dialog still open.
     */
    @Synchronized
    private fun showThaw(event: ThawEvent) {
        // @Synchronized locks only this activity; across activities, the shared flag does the
        // exclusion.
        val contain = SPUtils.getInstance().getBoolean("THAW_EVENT", false)
        if (contain) {
            return
        }
        SPUtils.getInstance().put("THAW_EVENT", true)
        // The confirm text is log out and the cancel text is thaw now, so onConfirm logs out and
        // onCancel opens the thaw page.
        standardDialog = ConfirmDialog(this).setTitle("账号被冻结是否前往解冻").setConfirmText("退出登录").setCancelText("立即解冻")
                .setListener(object : ConfirmDialog.ChoiceListener {
                    override fun onConfirm(dialog: ConfirmDialog) {//退出登录
                        UserSessionManager.getInstance().logout().subscribe(object : CompletableObserver {
                            override fun onComplete() {
                                // After logout, cookies in both AgentWeb and CookieManager are
                                // cleared, logout is announced on both buses, and MainActivity is
                                // started.
                                AgentWebConfig.removeAllCookies()
                                CookieManager.getInstance().removeAllCookie()
                                SharedFlowBus.withSticky(LogoutEvent::class.java).post(LogoutEvent())
                                EventBus.getDefault().post(LogoutEvent())
                                SPUtils.getInstance().put("THAW_EVENT", false)
                                startActivity(Intent(this@BaseActivity, MainActivity::class.java))
                            }

                            override fun onSubscribe(d: Disposable) {
                                // Clearing the flag at subscription means it is already reset
                                // while logout is still running, whatever its outcome.
                                SPUtils.getInstance().put("THAW_EVENT", false)
                            }

                            override fun onError(e: Throwable) {
                                SPUtils.getInstance().put("THAW_EVENT", false)
                            }

                        })
                    }

                    override fun onCancel(dialog: ConfirmDialog) {//立即解冻
                        val intent = Intent(this@BaseActivity, WebViewActivity::class.java)
                        // The page URL comes from the event that raised the dialog.
                        intent.putExtra("url", event.url)
                        startActivity(intent)
                    }
                })
        standardDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onTokenExpired(event: KickedEvent?) {
        // Hands this activity to the registered callback; nothing happens when none is set.
        ActivityCallbackHolder.getInstance().callback?.onActivity(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun hasMobilePop(event: AccountFrozenEvent) {
        val bindDialog = BindPhoneNumberDialog.newInstance()
        bindDialog.showDialog(supportFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onShouldUndoCloseAccount(event: ForceLogoutEvent?) {
        CancelAccountDialog().show(this)
    }


    /**
     * Layout resource passed to DataBindingUtil.setContentView in initMVVM.
     */
    abstract fun layoutId(): Int

    /**
     * 用ViewDataBinding对象获取到你布局中defin的viewModel字段。
     */
    abstract fun viewModelId(): Int

    /**
     * 绑定业务控制器id。
     */
    abstract fun viewControlId(): Int

}
