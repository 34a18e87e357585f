package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.ViewModel

/** 主题消息viewModel */
class ThreadMessageViewModel() : ViewModel() {
}
