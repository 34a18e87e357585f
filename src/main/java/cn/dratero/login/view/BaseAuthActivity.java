package cn.dratero.login.view;

import androidx.databinding.ViewDataBinding;

import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.mvvm.BaseViewModel;

/**
 * 鉴权 Activity
 *
 */
public abstract class BaseAuthActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V,VM> {
}
