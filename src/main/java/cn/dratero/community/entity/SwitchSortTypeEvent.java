/*
 * Has no fields, so receiving it is the only information it gives.
 */
package cn.dratero.community.entity;

/**
 * 切换了列表的排序方式
 */
public class SwitchSortTypeEvent {
    public SwitchSortTypeEvent() {
    }
}
