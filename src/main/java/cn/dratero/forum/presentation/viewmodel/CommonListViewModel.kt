package cn.dratero.forum.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 列表展示 VM
 */
open class CommonListViewModel : ViewModel() {

}
