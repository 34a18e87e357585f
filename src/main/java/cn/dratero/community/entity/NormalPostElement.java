/*
 * Post element that renders itself as a BBCode tag and can be parcelled. getCode picks a tag from
 * the inherited type field. The static toString joins the codes of a list of elements, optionally
 * putting an [appbr] marker before images and videos. Parcelling writes the inherited text, URLs,
 * type and text styles in a fixed order that the Parcel constructor mirrors.
 */
package cn.dratero.community.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dratero.base.entity.BasePostElement;
import cn.dratero.base.entity.IPostElement;

import java.util.Arrays;
import java.util.List;

import bbcode.BbPlaceholderTag;
import bbcode.BbTag;

public class NormalPostElement extends BasePostElement implements Parcelable {
    public NormalPostElement(@IPostElement.TYPE int type) {
        super(type);
    }


    @Override
    public BbTag getCode() {
        BbTag code ;
        // type 2 is a video, type 1 an image, anything else plain text
        if (type == 2) {
            code = new BbPlaceholderTag("media", videoUrl);
        } else if (type == 1) {
            code = new BbTag("img", imgUrl);
        } else {
            code = new BbTag("", text);
        }
        return code;
    }

    /**
     * Shorthand for the two-argument form with replace off, so no [appbr] markers are added.
     */
    public static String toString(List<? extends IPostElement> list) {
        return toString(list, false);
    }

    /**
     * Returns an empty string for a null list and for an empty one. With replace set, each image
     * or video element gets [appbr] before its code. For example, a text, image, text list yields
     * the text, then [appbr], then the img code, then the text.
     */
    public static String toString(List<? extends IPostElement> list, boolean replace) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (IPostElement element : list) {
            if (replace &&
                    (element.getItemType() == 2 || element.getItemType() == 1)) {
                sb.append("[appbr]");
            }
            sb.append(element.getCode().toString());
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.imgUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.coverUrl);
        dest.writeString(this.localUrl);
        dest.writeInt(this.type);
        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which is passed on to each style.
        dest.writeParcelableArray(this.textStyles, 1);
    }

    public NormalPostElement(Parcel in) {
        this.text = in.readString();
        this.imgUrl = in.readString();
        this.videoUrl = in.readString();
        this.coverUrl = in.readString();
        this.localUrl = in.readString();
        this.type = in.readInt();
        // A null array comes back null and leaves textStyles as the base constructor set it.
        // Otherwise the Parcelable[] is copied into a TextStyle[], because it cannot be cast
        // directly.
        Parcelable[] tmpTextStyles = in.readParcelableArray(TextStyle.class.getClassLoader());
        if (tmpTextStyles != null) {
            this.textStyles = Arrays.copyOf(tmpTextStyles, tmpTextStyles.length, TextStyle[].class);
        }
    }

    public static final Parcelable.Creator<NormalPostElement> CREATOR = new Parcelable.Creator<NormalPostElement>() {
        @Override
        public NormalPostElement createFromParcel(Parcel source) {
            return new NormalPostElement(source);
        }

        @Override
        public NormalPostElement[] newArray(int size) {
            return new NormalPostElement[size];
        }
    };
}
