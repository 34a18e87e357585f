/*
 * Holds a public, unbounded LinkedBlockingQueue of chat message items; the queue itself handles
 * concurrent puts and takes.
 */
package cn.dratero.mine.entity;

import cn.dratero.mine.bean.ChatMessageBean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * des:聊天session会话类实体
 */
public class ChatSession
{
    public BlockingQueue<ChatMessageBean.ChatMessageListBean> newMessageQueue = new LinkedBlockingQueue<>();  //消息队列的内存式结构
}
