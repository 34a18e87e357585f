/*
 * Adds no members to BaseViewModel.
 */
package cn.dratero.base.ui;

import cn.dratero.base.mvvm.BaseViewModel;

public class EnvironmentVM extends BaseViewModel {
}
