/*
 * A tag whose opening bracket always reads [tag=x,,], whatever its value.
 */
package bbcode;

public class BbPlaceholderTag extends BbTag {

    public BbPlaceholderTag(String tag, String value) {
        super(tag, value);
    }

    @Override
    public String openTag() {
        // Unlike the base openTag, this does not check for an empty tag name.
        return "[" + tag + "=x,,]";
    }
}
