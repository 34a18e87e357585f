/*
 * Room lookup, update and insert for the characteristic text stored per forumId.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cn.dratero.base.entity.FenmeZaCharacteristicBean;

@Dao
public interface FenmeZaCharacteristicDao {
    @Query("SELECT * FROM FenmeZaCharacteristicBean WHERE forumId=:forumId LIMIT 1")
    FenmeZaCharacteristicBean findByForumId(String forumId);
    @Update
    Integer update(FenmeZaCharacteristicBean bean);
    @Insert
    Long insert(FenmeZaCharacteristicBean bean);
}
