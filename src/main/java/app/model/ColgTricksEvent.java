package app.model;

import cn.dratero.base.entity.UserBean;

/**
 * Sticky: asks the screen to show the tricks dialog of guidanceUrl (dnf for the PC section, mdnf
 * for the mobile one); getData() is the same url.
 */
public class ColgTricksEvent {

    public final UserBean.ColgTricksGuidanceUrl guidanceUrl;

    public ColgTricksEvent(UserBean.ColgTricksGuidanceUrl guidanceUrl) {
        this.guidanceUrl = guidanceUrl;
    }

    public UserBean.ColgTricksGuidanceUrl getData() {
        return guidanceUrl;
    }
}
