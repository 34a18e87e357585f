/*
 * Inserts text at the EditText's cursor, either as a one-piece mark that a deletion removes whole
 * or as a ready-made spannable, and checks span bounds against a string. The cursor position from
 * getSelectionStart decides where the insertion goes; when it is outside 0..length, such as -1
 * with no selection, the text is appended instead.
 */
package cn.dratero.basekt.utils;

import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.dratero.basekt.ui.ColgUrlSpan;

public class EditTextUtils {

    public static void insertCurrent(EditText editText, String content) {
        // The content is wrapped in a ColgUrlSpan with an empty link, which the watcher below uses
        // to find the inserted range later; the watcher deletes that whole range when a change
        // inserts no characters.
        int index = editText.getSelectionStart();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        ColgUrlSpan colgUrlSpan = new ColgUrlSpan(content, "");
        spannableStringBuilder.setSpan(colgUrlSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //删除字符时整体移除插入的内容
        spannableStringBuilder.setSpan(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int startPos, int before, int count) {
                int start = editText.getText().getSpanStart(colgUrlSpan);
                int end = editText.getText().getSpanEnd(colgUrlSpan);
                if (count == 0 && start != -1 && end != -1) {
                    // Removed first so the delete below does not run this watcher again.
                    editText.getText().removeSpan(this);
                    editText.getText().delete(start, end);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (index >= 0 && index <= editText.length()) {
            editText.getEditableText().insert(index, spannableStringBuilder);
        } else {
            editText.getEditableText().append(spannableStringBuilder);
        }

    }

    /**
     * url界限合法值检查
     */
    public static boolean isSpanLegal(String str, int start, int end) {
        // Accepts 0 <= start <= end <= length, so an empty range is allowed: for "abc", (3, 3) is
        // legal and (2, 1) is not.
        return start >= 0 && start <= str.length() && end >= start && end <= str.length();
    }

    public static void insertCurrent(EditText editText, SpannableString spanString) {
        // Inserts the spannable as given, with no deletion watcher added.
        if (editText.getSelectionStart() >= 0 && editText.getSelectionStart() <= editText.length()) {
            editText.getEditableText().insert(editText.getSelectionStart(), spanString);
        } else {
            editText.getEditableText().append(spanString);
        }
    }


}
