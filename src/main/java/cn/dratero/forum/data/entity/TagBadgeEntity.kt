package cn.dratero.forum.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TagBadgeEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "tag_id")
    var tagId: String?,

    @ColumnInfo(name = "unread_count")
    var unreadCount: Int?
)
