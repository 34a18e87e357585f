package cn.dratero.mine.entity;

/**
 * des:消息管理类
 */
public class ChatManager
{
}
