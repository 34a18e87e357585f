/*
 * Carries no data, so subscribers must query the current network state themselves after receiving
 * it.
 */
package cn.dratero.community.entity;

/**
 * 网络状态改变
 */
public class NetworkStateChangeEvent {

    public NetworkStateChangeEvent() {
    }
}
