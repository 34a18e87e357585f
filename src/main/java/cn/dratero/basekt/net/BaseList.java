/*
 * A generic response envelope that Gson fills from JSON: a list of items of type T plus notice
 * blocks and a new-item count. The nested classes map nested JSON objects. Most flags and counts
 * inside them are kept as strings exactly as received, with no parsing. NoticeBean uses
 * @SerializedName to read a key that is a Java keyword.
 */
package cn.dratero.basekt.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseList<T> {

    public LikesNotice likesNotice;
    /**
     * A primitive int, so a missing key leaves it at 0 instead of null.
     */
    public int new_count;
    public PostNotice postNotice;
    public ListNotice listNotice;
    /**
     * This stays null when the key is absent. Gson can build real T elements only when it is given
     * the full parameterized type of the envelope. With a raw type, the elements come back as
     * generic maps.
     */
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

    public int getNew_count() {
        return new_count;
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

    public void setNew_count(int new_count) {
        this.new_count = new_count;
    }

    public void setPostNotice(PostNotice postNotice) {
        this.postNotice = postNotice;
    }

    /**
     * Its is_new value is a string, not a boolean, so callers compare text rather than test a
     * flag.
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

    public static class PostNotice {

        private String is_new;

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        /**
         * Only is_new appears in the output, which is useful for logging the flag.
         */
        @Override
        public String toString() {
            return "PostNotice{" +
                    "is_new='" + is_new + '\'' +
                    '}';
        }
    }

    /**
     * Both new_num and is_new are strings, so a count must be parsed before any arithmetic.
     */
    public static class ListNotice {

        private String new_num;
        private String is_new;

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

        /**
         * A single notice record. Every value stays a string, including the dateline, and no
         * conversion happens here.
         */
        public static class NoticeBean {
            private String category;
            private String dateline;
            private String id;
            /**
             * "new" is a reserved word in Java, so the field is named newX and the annotation
             * binds it to the JSON key "new".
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
