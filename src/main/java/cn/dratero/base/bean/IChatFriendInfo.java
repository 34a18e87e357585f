/*
 * A Parcelable contract giving a chat friend's id, name and avatar.
 */
package cn.dratero.base.bean;

import android.os.Parcelable;

public interface IChatFriendInfo extends Parcelable {
    String userId();
    String userName();
    String avatar();
}
