/*
 * Checks both sticker paths against real drawables: insertSticker puts a sticker code at the
 * EditText's cursor together with an image span, and BbCodeUtils turns [emN] codes in a string
 * into image spans only where a drawable of that name exists.
 */
package app.sticker;

import static forum.ui.CommunityTabTest.opened;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.IntPair;
import cn.dratero.basekt.utils.BbCodeUtils;

/** Stickers go into text as [name] drawn by their drawable, and BbCodeUtils draws [emN] codes by drawable name. */
@RunWith(RobolectricTestRunner.class)
public class StickerPanelTest {

    @Test
    public void stickerCodesAreDrawnAsTheirImages() {
        Activity activity = opened(Robolectric.buildActivity(Activity.class).setup());
        EditText editText = new EditText(activity);
        editText.setText("hi");
        // The cursor sits after "hi", so the sticker code is appended and the text reads
        // "hi[bfr001]".
        editText.setSelection(2);
        StickerPanel.insertSticker(editText, new IntPair(0, R.drawable.bfr001));
        Editable text = editText.getText();
        assertEquals("hi[bfr001]", text.toString());
        assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);

        CharSequence shown = BbCodeUtils.bbCode2SpannableString("ok [em101] [em9999]", editText, null);
        ImageSpan[] images = ((android.text.Spanned) shown).getSpans(0, shown.length(), ImageSpan.class);
        // a code with no drawable of that name stays plain text
        assertEquals(1, images.length);
        // "ok " is three characters long, so the single span has to start on [em101] at index 3.
        assertEquals(3, ((android.text.Spanned) shown).getSpanStart(images[0]));
    }

    /**
     * The activities opened in each test are closed afterwards through the shared helper.
     */
    @After
    public void close() {
        forum.ui.CommunityTabTest.closeAll();
    }
}
