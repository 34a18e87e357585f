/*
 * Holds an ordered list of child tags. getValue renders it as the children's text joined in order,
 * wrapped in this tag's own open and close tags.
 */
package bbcode;

import java.util.ArrayList;

public class BbList extends BbTag {
    public ArrayList<BbTag> children = new ArrayList<>();

    public BbList(String tag) {
        super(tag);
    }

    @Override
    public String getValue() {
        StringBuilder text = new StringBuilder();
        for (BbTag bbTag : children) {
            text.append(bbTag.toString());
        }
        return text.toString();
    }

    public void addChild(BbTag tag) {
        children.add(tag);
    }
}
