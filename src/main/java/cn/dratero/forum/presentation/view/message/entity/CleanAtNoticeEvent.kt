/*
 * An empty class with no fields or members, so only its type carries meaning.
 */
package cn.dratero.forum.presentation.view.message.entity

class CleanAtNoticeEvent
