/*
 * Fixes the two integer ids that BaseActivity asks subclasses for, returning 16 and 15; every
 * subclass inherits this pair unless it overrides them.
 */
package cn.dratero.forum.presentation.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import cn.dratero.basekt.ui.BaseActivity

abstract class BaseVMVCActivity<VDB : ViewDataBinding, VM : ViewModel> : BaseActivity<VDB, VM>() {
    override fun viewModelId(): Int {
        return 16
    }

    override fun viewControlId(): Int {
        return 15
    }
}
