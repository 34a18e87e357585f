/*
 * Defines a Room entity that stores one characteristic string per forum id, each row keyed by an
 * integer id. The class is a plain holder with getters and setters and has no logic of its own.
 */
package cn.dratero.base.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 置顶贴使用自定义特征存储
 */
@Entity
public class FenmeZaCharacteristicBean {

  /**
   * Because of autoGenerate, Room assigns a new id on insert when the id field is left at 0.
   */
  @PrimaryKey(autoGenerate = true)
  private int id;
  private String characteristic;
  private String forumId;


  public String getCharacteristic() {
    return characteristic;
  }

  public String getForumId() {
    return forumId;
  }

  public int getId() {
    return id;
  }

  public void setCharacteristic(String characteristic) {
    this.characteristic = characteristic;
  }

  public void setForumId(String forumId) {
    this.forumId = forumId;
  }

  public void setId(int id) {
    this.id = id;
  }
}
