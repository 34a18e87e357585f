package cn.dratero.forum.presentation.viewmodel

import cn.dratero.base.mvvm.BaseViewModel

/**
 * Thread 管理 VM
 */
class ThreadManagerViewModel : BaseViewModel()
