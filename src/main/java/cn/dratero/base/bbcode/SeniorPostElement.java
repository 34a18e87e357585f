/*
 * Turns a post element into a BbTag tree and carries it across a Parcel. getCode branches on type.
 * Video and image elements wrap their URLs in a BbList with an optional caption child, book
 * elements become an option tag, and any other type becomes a text block. Captions and text go
 * through toBoldBbcode, which turns the stored TextStyle ranges into [b] markers. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package cn.dratero.base.bbcode;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import cn.dratero.base.entity.BasePostElement;
import cn.dratero.basekt.utils.EditTextUtils;

import java.util.Arrays;

import bbcode.BbList;
import bbcode.BbOptionTag;
import bbcode.BbTag;

public class SeniorPostElement extends BasePostElement implements Parcelable {
    public SeniorPostElement(int type) {
        super(type);
    }

    @Override
    public BbTag getCode() {
        // 2: video, 1: image, 3: book
        if (type == 2){
            BbList videoBlock = new BbList("videoblock");
            BbTag videoUrl = new BbTag("videourl", this.videoUrl);
            BbTag videoImg = new BbTag("videoimg", this.coverUrl);
            videoBlock.addChild(videoUrl);
            videoBlock.addChild(videoImg);
            // A null or empty caption returns the block with only its URL children and no
            // videotext tag.
            if (TextUtils.isEmpty(text)) {
                return videoBlock;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            if(textStyles != null && textStyles.length > 0) {
                for(TextStyle style: textStyles){
                    // Null styles and ranges that isSpanLegal rejects are skipped; each accepted
                    // range becomes a bold StyleSpan so that toBoldBbcode can find it.
                    if (style != null && EditTextUtils.isSpanLegal(text, style.getStart(), style.getEnd())) {
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), style.getStart(), style.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            BbTag videoText = new BbTag("videotext", toBoldBbcode(ssb));
            videoBlock.addChild(videoText);
            return videoBlock;
        }else if(type == 1){
            BbList imageBlock = new BbList("imgblock");
            BbTag imgUrl = new BbTag("imgurl", this.imgUrl);
            imageBlock.addChild(imgUrl);
            if (TextUtils.isEmpty(text)) {
                return imageBlock;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            if(textStyles != null && textStyles.length > 0) {
                for(TextStyle style: textStyles){
                    if (style != null && EditTextUtils.isSpanLegal(text, style.getStart(), style.getEnd())) {
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), style.getStart(), style.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            BbTag imageText = new BbTag("imgtext", toBoldBbcode(ssb));
            imageBlock.addChild(imageText);
            return imageBlock;
        }else if (type == 3){
            // Book elements ignore textStyles and pass text through unchanged.
            return new BbOptionTag("bookblock", text);
        }else {
            if (TextUtils.isEmpty(text)) {
                // Empty text of any other type yields a BbTag with an empty name instead of a
                // textblock.
                return new BbTag("");
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            if(textStyles != null && textStyles.length > 0) {
                for(TextStyle style: textStyles){
                    if (style != null && EditTextUtils.isSpanLegal(text, style.getStart(), style.getEnd())) {
                        ssb.setSpan(new StyleSpan(Typeface.BOLD), style.getStart(), style.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            String content = toBoldBbcode(ssb);
            return new BbTag("textblock", content);
        }
    }

    /**
     * Wraps each StyleSpan in [b]…[/b]. Example: "say hi" bold over 4..6; "[b]" goes in at 4, and
     * because the span is exclusive-exclusive it shifts to 7..9. "[/b]" then goes in at 9, giving
     * "say [b]hi[/b]".
     */
    public final String toBoldBbcode(SpannableStringBuilder text){
        if (text == null || text.length() == 0) {
            return "";
        }
        // The insertions happen on this copy, so the caller's builder keeps its original text and
        // spans.
        SpannableStringBuilder ssb = (SpannableStringBuilder) text.subSequence(0, text.length());
        StyleSpan[] styleSpans = ssb.getSpans(0, ssb.length(), StyleSpan.class);
        // Spans are sorted so the tags go in text order. Each start and end is read again after
        // every insert because earlier inserts shift later spans.
        Arrays.sort(styleSpans, (span1, span2) -> compareSpanStarts(ssb, span1, span2));
        if (styleSpans != null) {
            for (StyleSpan styleSpan : styleSpans) {
                ssb.insert(ssb.getSpanStart(styleSpan), "[b]");
                ssb.insert(ssb.getSpanEnd(styleSpan), "[/b]");
            }
        }
        return ssb.toString();
    }

    /**
     * Orders spans by start offset; negative when span1 starts first. Both offsets are
     * non-negative, so the subtraction cannot overflow.
     */
    public static int compareSpanStarts(SpannableStringBuilder text, StyleSpan span1, StyleSpan span2) {
        return text.getSpanStart(span1) - text.getSpanStart(span2);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeString(this.text);
        dest.writeString(this.imgUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.coverUrl);
        dest.writeString(this.localUrl);
        dest.writeInt(this.type);
        dest.writeParcelableArray(this.textStyles,1);
    }

    public SeniorPostElement(Parcel in) {
        this.text = in.readString();
        this.imgUrl = in.readString();
        this.videoUrl = in.readString();
        this.coverUrl = in.readString();
        this.localUrl = in.readString();
        this.type = in.readInt();
        Parcelable[] tmpTextStyles = in.readParcelableArray(TextStyle.class.getClassLoader());
        // A null array leaves textStyles at its prior value. copyOf with TextStyle[].class
        // converts the Parcelable[] into a typed array and throws ArrayStoreException if an
        // element is not a TextStyle.
        if (tmpTextStyles != null) {
            this.textStyles = Arrays.copyOf(tmpTextStyles, tmpTextStyles.length, TextStyle[].class);
        }
    }

    /**
     * Parcel uses this to rebuild instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<SeniorPostElement> CREATOR = new Parcelable.Creator<SeniorPostElement>() {
        @Override
        public SeniorPostElement createFromParcel(Parcel source) {
            return new SeniorPostElement(source);
        }

        @Override
        public SeniorPostElement[] newArray(int size) {
            return new SeniorPostElement[size];
        }
    };
}
