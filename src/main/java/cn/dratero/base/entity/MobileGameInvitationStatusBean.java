/*
 * Pairs a status string with an optional InvitationBean; shouldActive holds the only logic.
 */
package cn.dratero.base.entity;

/**
 * description: 手游邀请状态
 */
public class MobileGameInvitationStatusBean {
    public String status;
    public InvitationBean invitation;

    public InvitationBean getInvitation() {
        return invitation;
    }

    public String getStatus() {
        return status;
    }

    public void setInvitation(InvitationBean invitation) {
        this.invitation = invitation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 状态为 "0" 时返回 true，表示应该激活
     *
     * @return true or false
     */
    public boolean shouldActive() {
        // Calling equals on the literal means a null status yields false rather than an exception.
        // "00" and " 0" also give false.
        return "0".equals(status);
    }

    @Override
    public String toString() {
        return "MobileGameInvitationStatus{" +
                "status='" + status + '\'' +
                '}';
    }
}
