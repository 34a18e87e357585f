/*
 * A tag whose opening bracket can carry an option, as [tag=option]. It renders nothing, brackets
 * included, when its value is null or empty.
 */
package bbcode;

import android.text.TextUtils;

public class BbOptionTag extends BbTag {

    public String option;

    public BbOptionTag(String tag, String value) {
        super(tag, value);
    }

    @Override
    public String toString() {
        // An empty value drops the open and close tags too, not just the content.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return super.toString();
    }

    @Override
    public String openTag() {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        if (TextUtils.isEmpty(option)) {
            return "[" + tag + "]";
        }
        return "[" + tag + "=" + option + "]";
    }
}
