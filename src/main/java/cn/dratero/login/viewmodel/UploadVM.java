/*
 * Adds nothing to BaseViewModel: it has no fields, commands or methods of its own.
 */
package cn.dratero.login.viewmodel;

import cn.dratero.base.mvvm.BaseViewModel;

public class UploadVM extends BaseViewModel {
}
