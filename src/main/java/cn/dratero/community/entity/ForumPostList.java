/*
 * Generic wrapper for a forum listing response, holding forum metadata, a likes notice, a list
 * notice and the item list of type T. The nested classes only carry values. Their field names such
 * as is_new and new_num match the data keys, which Gson maps by field name. NoticeBean binds the
 * key "new" to newX because new is a Java keyword.
 */
package cn.dratero.community.entity;

import cn.dratero.base.entity.ForumBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumPostList<T> {

    public ForumBean forum;
    public LikesNotice likesNotice;
    public ListNotice listNotice;

    /**
     * The element type is chosen by the caller, so one wrapper serves different item shapes. The
     * list stays null when the data has no list key.
     */
    public List<T> list;


    public ForumBean getForum() {
        return forum;
    }

    public LikesNotice getLikesNotice() {
        return likesNotice;
    }

    public List<T> getList() {
        return list;
    }

    public ListNotice getListNotice() {
        return listNotice;
    }

    public void setForum(ForumBean forum) {
        this.forum = forum;
    }

    public void setLikesNotice(LikesNotice likesNotice) {
        this.likesNotice = likesNotice;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setListNotice(ListNotice listNotice) {
        this.listNotice = listNotice;
    }

    /**
     * Carries a single is_new value as a string, and callers decide how to read it.
     */
    public static class LikesNotice {

        private String is_new;


        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }
    }

    /**
     * Pairs a new_num count, kept as a string, with one NoticeBean.
     */
    public static class ListNotice {
        private String new_num;
        private NoticeBean notice;

        public String getNew_num() {
            return new_num;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNew_num(String new_num) {
            this.new_num = new_num;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public static class NoticeBean {
            private String category;
            private String dateline;
            private String id;
            /**
             * The data key is the keyword "new", so the field is named newX and bound through
             * SerializedName. Renaming the field does no harm, but removing the annotation would
             * leave it unfilled.
             */
            @SerializedName("new")
            private String newX;
            private String note;
            private String type;
            private String uid;

            public String getCategory() {
                return category;
            }

            public String getDateline() {
                return dateline;
            }

            public String getId() {
                return id;
            }

            public String getNewX() {
                return newX;
            }

            public String getNote() {
                return note;
            }

            public String getType() {
                return type;
            }

            public String getUid() {
                return uid;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNewX(String newX) {
                this.newX = newX;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }


}
