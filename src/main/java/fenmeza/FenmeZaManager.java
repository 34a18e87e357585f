/*
 * Keeps one database row per forum whose characteristic is the dash-joined ids of a thread list.
 * saveCharacteristic inserts the row the first time and updates it afterwards. findCharacteristic
 * reads the same row back by forum id.
 */
package fenmeza;

import android.content.Context;
import android.text.TextUtils;

import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.FenmeZaCharacteristicBean;
import cn.dratero.community.entity.ThreadBean;
import cn.dratero.usermanager.ColgDatabase;

import data.dao.FenmeZaCharacteristicDao;

import java.util.List;

public class FenmeZaManager {

    public FenmeZaCharacteristicDao dao;
    public ColgDatabase database;

    public FenmeZaManager(Context context) {
        database = ColgDatabase.getDatabase(context);
        dao = database.getSecondDao();
    }

    /**
     * Ids 5 and 9 give 5-9-, with a dash after every id, including the last. A null or empty list
     * gives an empty string.
     */
    public String joinIds(List<ThreadBean> list) {
        if (list == null || list.size() == 0) {
            return "";
        }

        StringBuilder ids = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            ids.append(list.get(i).getId()).append("-");
        }
        return ids.toString();
    }

    public void saveCharacteristic(ForumBean forum, List<ThreadBean> list) {

        FenmeZaCharacteristicBean bean = new FenmeZaCharacteristicBean();
        bean.setForumId(forum.getId());
        String ids = joinIds(list);
        // For an empty list the characteristic is never set, so the bean keeps its default and an
        // update writes that default over the stored value.
        if (!TextUtils.isEmpty(ids)) {
            bean.setCharacteristic(ids);
        }

        // Looking up the existing row and copying its id onto the new bean makes update change
        // that row instead of adding a second row for the same forum.
        FenmeZaCharacteristicBean result = dao.findByForumId(bean.getForumId());
        if (result == null) {
            dao.insert(bean);
        } else {
            bean.setId(result.getId());
            dao.update(bean);
        }
    }

    public FenmeZaCharacteristicBean findCharacteristic(ForumBean forum) {
        return dao.findByForumId(forum.getId());
    }
}
