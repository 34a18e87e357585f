/*
 * Subclasses BaseViewModel without adding any members of its own.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import cn.dratero.base.mvvm.BaseViewModel

class BlockViewModel : BaseViewModel()
