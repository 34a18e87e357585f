/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package cn.dratero.community.view;

import cn.dratero.base.mvvm.BaseViewModel;

public class WebViewVM extends BaseViewModel {
}
