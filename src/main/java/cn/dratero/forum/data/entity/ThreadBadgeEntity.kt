package cn.dratero.forum.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 记录每一个未读数据
 */
@Entity
data class ThreadBadgeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "tag_id")
    var tagId: Int,

    @ColumnInfo(name = "is_unread")
    var isUnread: Boolean = false
)
