package cn.dratero.base.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import cn.dratero.base.entity.ForumBean;

/**
 * The forum the user is in, as the JSON of its ForumBean; "" when none was chosen. Callers store
 * the same JSON under the "currentForum" preference, which is read back after a restart.
 */
public class ForumUtils {

    public static final ForumUtils INSTANCE = new ForumUtils();

    private String currentForum;

    public static ForumUtils get() {
        return INSTANCE;
    }

    public synchronized String getCurrentForum() {
        if (currentForum == null) {
            currentForum = SPUtils.getInstance().getString("currentForum", "");
        }
        return currentForum;
    }

    public synchronized void setCurrentForum(String currentForum) {
        this.currentForum = currentForum == null ? "" : currentForum;
    }

    /**
     * The current forum, or null when none was chosen or its JSON can't be read.
     */
    public ForumBean getForum() {
        String json = getCurrentForum();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ForumBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
