package cn.dratero.forum.presentation.view.adapter

import cn.dratero.android.R
import cn.dratero.basekt.ui.MVVMQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 用户勋章列表
 */
class MedalAdapter<T, K : BaseViewHolder> : MVVMQuickAdapter<T, K>(R.layout.item_user_medal, 10)
