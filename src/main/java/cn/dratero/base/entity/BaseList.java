/*
 * Wraps one page of results of element type T together with three optional notice blocks that
 * arrive alongside it. Each block is its own nested class holding string flags. The only
 * Gson-specific mapping is the "new" key in NoticeBean. Fields are public and also have accessors,
 * so both routes read and write the same value.
 */
package cn.dratero.base.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * T is the element type of list. list and each notice block may be null independently, since
 * nothing here sets defaults.
 */
public class BaseList<T> {
    public LikesNotice likesNotice;
    public ListNotice listNotice;
    public PostNotice postNotice;
    public List<T> list;

    public LikesNotice getLikesNotice() {
        return likesNotice;
    }

    public List<T> getList() {
        return list;
    }

    public ListNotice getListNotice() {
        return listNotice;
    }

    public PostNotice getPostNotice() {
        return postNotice;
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

    public void setPostNotice(PostNotice postNotice) {
        this.postNotice = postNotice;
    }

    /**
     * is_new is a string flag. LikesNotice and PostNotice hold only this flag, while ListNotice
     * adds a count and a detail record.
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

    public static class ListNotice {
        private String is_new;
        /**
         * new_num is a count held as text, so parse it, allowing for null, before any arithmetic.
         */
        private String new_num;
        private NoticeBean notice;

        public String getIs_new() {
            return is_new;
        }

        public String getNew_num() {
            return new_num;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setNew_num(String new_num) {
            this.new_num = new_num;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public static class NoticeBean {
            private String category;
            /**
             * dateline is kept as raw text; no time parsing happens here.
             */
            private String dateline;
            private String id;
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

    public static class PostNotice {
        private String is_new;

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        /**
         * Prints only is_new, e.g. PostNotice{is_new='1'}.
         */
        @Override
        public String toString() {
            return "PostNotice{" +
                    "is_new='" + is_new + '\'' +
                    '}';
        }
    }
}
