package cn.dratero.forum.presentation.view.message.entity

/**
 * 在消息内刷新红点的事件
 */
class UpMessageNoticeEvent
