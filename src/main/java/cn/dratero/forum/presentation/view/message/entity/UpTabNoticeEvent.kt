package cn.dratero.forum.presentation.view.message.entity

/**
 * 刷新tab红点的事件
 */
class UpTabNoticeEvent
