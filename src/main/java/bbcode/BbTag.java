/*
 * A base bbcode tag. toString joins openTag, getValue and closeTag, and subclasses override one of
 * these parts to change the output.
 */
package bbcode;

import android.text.TextUtils;

public class BbTag {

    public String tag;
    public String value;

    public BbTag(String tag) {
        this.tag = tag;
    }

    public BbTag(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public String closeTag() {
        // A null or empty tag name gives no brackets, so only the value text is rendered.
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return "[/" + tag + "]";
    }

    public String openTag() {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return "[" + tag + "]";
    }

    @Override
    public String toString() {
        // For example, tag b with value hi gives [b]hi[/b], and a null value gives [b][/b].
        return openTag() + getValue() + closeTag();
    }
}
