/*
 * Base for the pieces a post body is split into: text, picture, video or anchor, told apart by the
 * type field. Subclasses supply the BbTag encoding through getCode. The static helpers here count
 * elements by type, join video URLs and test whether a whole list holds no content. TextStyle
 * records a styled range inside an element's text and can travel through a Parcel. The @Expose
 * marks take effect only when Gson is built with excludeFieldsWithoutExposeAnnotation, and
 * TextStyle.extra carries none.
 */
package cn.dratero.base.entity;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bbcode.BbTag;

/**
 * 抽象post bean
 */
public abstract class BasePostElement implements MultiItemEntity, IPostElement {

    /**
     * These four values are also the allowed set of IPostElement.TYPE. getItemType treats any
     * other stored value as TEXT.
     */
    public static final int TEXT = 0;
    public static final int PICTURE = 1;
    public static final int VIDEO = 2;
    public static final int ANCHOR = 3;

    @Expose
    public int type;
    @Expose
    public String text;
    @Expose
    public String imgUrl;
    @Expose
    public String coverUrl;
    @Expose
    public String videoUrl;

    // 本地视频图片URL
    @Expose
    public String localUrl;
    @Expose
    public TextStyle[] textStyles;

    public BasePostElement() {
    }

    public BasePostElement(int type) {
        this.type = type;
    }

    /**
     * Counts through getItemType, so unrecognised types count as TEXT. Types 0, 7 and 1 give 2 for
     * TEXT and 1 for PICTURE; a null or empty list gives 0.
     */
    public static int getCount(List<? extends BasePostElement> items, int type) {
        if (items == null || items.size() == 0) {
            return 0;
        }
        int ret = 0;
        for (BasePostElement item : items) {
            if (item.getItemType() == type) {
                ret++;
            }
        }
        return ret;
    }

    /**
     * Joins each non-empty videoUrl with commas, then drops the final comma. "a", null and "b"
     * give "a,b"; a list with no video URLs gives "".
     */
    public static String getVids(List<? extends BasePostElement> items) {
        StringBuffer sb = new StringBuffer();
        if (items == null || items.size() == 0) {
            return "";
        }
        for (BasePostElement item : items) {
            if (!TextUtils.isEmpty(item.videoUrl)) {
                sb.append(item.videoUrl);
                sb.append(',');
            }
        }
        String ret = sb.toString();
        if (ret.endsWith(",")) {
            ret = ret.substring(0, ret.length() - 1);
        }

        return ret;
    }

    /**
     * True for a null or empty list; otherwise true only when every element is empty. The &=
     * visits all elements without stopping early. One empty text plus one picture gives false.
     */
    public static boolean isEmpty(List<? extends BasePostElement> items) {
        if (items == null || items.size() == 0) {
            return true;
        }
        boolean ret = true;
        for (BasePostElement item : items) {
            ret &= item.isEmpty();
        }
        return ret;
    }

    /**
     * Reads the raw type, so only a TEXT element with null or "" text counts as empty. Pictures,
     * videos and anchors are never empty.
     */
    public boolean isEmpty() {
        return type == TEXT && TextUtils.isEmpty(text);
    }

    @Override
    public abstract BbTag getCode();

    /**
     * An unknown stored type falls back to TEXT, so callers always receive one of the four
     * constants.
     */
    @Override
    public int getItemType() {
        switch (type) {
            case TEXT:
            case PICTURE:
            case VIDEO:
            case ANCHOR:
                return type;
            default:
                return TEXT;
        }
    }

    public static class TextStyle implements Parcelable {
        /**
         * Excluded from Gson in both directions, so JSON carries only the start and end offsets.
         * The span itself lives in memory or as the parcel marker.
         */
        @Expose(deserialize = false, serialize = false)
        public CharacterStyle parcelableSpan;

        @Expose
        public int                end;
        @Expose
        public int                start;
        public Map<String, Object> extra = new HashMap<>();

        public TextStyle() {
        }

        public TextStyle(CharacterStyle parcelableSpan) {
            this.parcelableSpan = parcelableSpan;
        }

        /**
         * Reads marker, start, end and extra in the order writeToParcel wrote them. A marker of 0
         * always rebuilds a bold StyleSpan, and any other marker leaves parcelableSpan null.
         */
        public TextStyle(Parcel in) {
            int type = in.readInt();
            if (type == 0) {
                parcelableSpan = new StyleSpan(Typeface.BOLD);
            }

            start = in.readInt();
            end = in.readInt();

            extra = in.readHashMap(HashMap.class.getClassLoader());
        }

        public static final Creator<TextStyle> CREATOR = new Creator<TextStyle>() {
            @Override
            public TextStyle createFromParcel(Parcel in) {
                return new TextStyle(in);
            }

            @Override
            public TextStyle[] newArray(int size) {
                return new TextStyle[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // the reader always expects a span type marker first
            if (parcelableSpan instanceof StyleSpan) {
                // A StyleSpan of any style is written as 0; everything else, including null, is
                // written as -1.
                dest.writeInt(0);
            } else {
                dest.writeInt(-1);
            }

            dest.writeInt(start);
            dest.writeInt(end);

            dest.writeMap(extra);
        }

        public int getEnd() {
            return end;
        }

        public Map<String, Object> getExtra() {
            return extra;
        }

        public CharacterStyle getParcelableSpan() {
            return parcelableSpan;
        }

        public int getStart() {
            return start;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setExtra(Map<String, Object> extra) {
            this.extra = extra;
        }

        public void setParcelableSpan(CharacterStyle parcelableSpan) {
            this.parcelableSpan = parcelableSpan;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }
}
