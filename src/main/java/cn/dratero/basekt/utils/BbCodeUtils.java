/*
 * Turns BbCode markup into Android spanned text and builds BbCode snippets for insertion into an
 * EditText. bbCode2SpannableString first strips [b] and [/b] tags while bolding what they enclose.
 * It then runs each tag parser in turn on the resulting string; these later parsers only attach
 * spans (erasure, link, colour, image, catalog, video cover) over the matched markup and never
 * change the text, so offsets stay valid from pass to pass. The generate methods return marked-up
 * builders or plain strings that the same patterns match, and the builders carry a TextWatcher
 * span that deletes the whole mark on a deletion. spanDeleteWatcher gives link and catalog spans
 * already in an EditText that same behaviour.
 */
package cn.dratero.basekt.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.basekt.data.entity.ThreadEditorBean;
import cn.dratero.basekt.ui.BilibiliVideoCoverSpan;
import cn.dratero.basekt.ui.ColgCatalogSpan;
import cn.dratero.basekt.ui.ColgUrlSpan;
import cn.dratero.basekt.ui.ErasureSpan;

import com.facebook.widget.text.span.BetterImageSpan;

import app.community.view.ScaledUrlImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * BbCode tool class
 */
public class BbCodeUtils {
    /**
     * Matches an opening bracket, 'a' or 'e', 'm', up to two 'b's and one to four digits, e.g.
     * "[em12]" or "[amb3]"; parseEmoji uses the bracket-free text as a drawable name.
     */
    public static final String EMOTION_BBCODE_REG_EXP = "\\[[ae]mb?b?[0-9]{1,4}\\]";
    /**
     * Any attributes after "img" up to the first ']' are skipped; group 1 is the shortest text up
     * to the next "[/img]", e.g. "[img=10,20]a.png[/img]" gives "a.png".
     */
    public static final String IMG_BBCODE_REG_EXP = "\\[img[^\\]]*](.*?)\\[/img]";
    /**
     * Group 1 is the link target and group 2 the display text; both are reluctant, so
     * "[url=a]x[/url][url=b]y[/url]" yields two matches rather than one.
     */
    public static final String LINK_BBCODE_REG_EXP = "\\[url=(.*?)](.*?)\\[/url]";
    /**
     * Group 1 holds whatever follows "bookblock" inside the opening tag (empty for the form
     * generateBookMarkBbCode writes) and group 2 the title.
     */
    public static final String BOOKMARK_BBCODE_REG_EXP = "\\[bookblock([^\\]]*)](.*?)\\[/bookblock]";
    public static final String COLOR_BBCODE_REG_EXP = "\\[color=(.*?)](.*?)\\[/color]";
    /**
     * Both id groups exclude ']' but allow commas, and the first is greedy, so with "a,b,c" group
     * 1 is "a,b" and group 2 is "c".
     */
    public static final String BILIBILI_BBCODE_REG_EXP = "\\[bilibili=([^\\]]*),([^\\]]*)](.*?)\\[/bilibili]";
    /**
     * Group 1 is everything after the comma in the opening tag; the body between the tags is
     * matched but not captured.
     */
    public static final String ATTACHIMG_BBCODE_REG_EXP = "\\[attachimg,([^\\]]*)].*?\\[/attachimg]";
    public static final String AT_REG_EXP = "@.*?\\s+";
    /**
     * Group 1 is everything between "[aturl" and the first ']' (such as "=id") and group 2 the
     * mention text; parseAtBbCode relies on the opening prefix "[aturl" being 6 characters and the
     * closing tag 8.
     */
    public static final String AT_BBCODE_REG_EXP = "\\[aturl(.*?)](.*?)\\[/aturl]";

    /**
     * Patterns are compiled once and shared; Pattern is immutable, and each parser creates its own
     * Matcher.
     */
    public static final Pattern EMOTION_PATTERN = Pattern.compile(EMOTION_BBCODE_REG_EXP);
    public static final Pattern IMG_PATTERN = Pattern.compile(IMG_BBCODE_REG_EXP);
    public static final Pattern LINK_PATTERN = Pattern.compile(LINK_BBCODE_REG_EXP);
    public static final Pattern BOOKMARKS_PATTERN = Pattern.compile(BOOKMARK_BBCODE_REG_EXP);
    public static final Pattern COLOR_PATTERN = Pattern.compile(COLOR_BBCODE_REG_EXP);
    public static final Pattern BILIBILI_PATTERN = Pattern.compile(BILIBILI_BBCODE_REG_EXP);
    public static final Pattern ATTACHIMG_PATTERN = Pattern.compile(ATTACHIMG_BBCODE_REG_EXP);
    public static final Pattern AT_PATTERN = Pattern.compile(AT_REG_EXP);
    public static final Pattern AT_BB_PATTERN = Pattern.compile(AT_BBCODE_REG_EXP);

    /**
     * Convert BbCode text into a SpannableStringBuilder for display in an EditText
     */
    public static SpannableStringBuilder bbCode2SpannableString(String text, EditText editText, ThreadEditorBean threadEditorBean) {
        // A null input yields an empty builder, so callers never receive null.
        if (text == null) {
            return new SpannableStringBuilder("");
        }
        // Every parser below reads offsets from its string argument and writes spans into this
        // builder, so each string passed must equal the builder's current text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // parseBold must come first because it is the only pass that removes characters; the later
        // passes take a fresh toString() and only add spans. An exception in any pass is logged,
        // the passes after it are skipped, and the partly styled builder is still returned.
        try {
            //Processing bold
            parseBold(text, spannableStringBuilder);
            //处理@
            parseAt(spannableStringBuilder.toString(), spannableStringBuilder, editText);
            parseAtBbCode(spannableStringBuilder.toString(), spannableStringBuilder, editText);
            //Process the color part
            parseColors(spannableStringBuilder.toString(), spannableStringBuilder);
            //表情
            parseEmoji(spannableStringBuilder.toString(), spannableStringBuilder);
            //图片
            parseImage(spannableStringBuilder.toString(), spannableStringBuilder, editText, threadEditorBean);
            //解析[attachimg]标签
            parseAttachimg(spannableStringBuilder.toString(), spannableStringBuilder, editText, threadEditorBean);
            //URL
            parseLinks(spannableStringBuilder.toString(), spannableStringBuilder, editText);
            //书签
            parseBookmarks(spannableStringBuilder.toString(), spannableStringBuilder, editText);
            parseBilibili(spannableStringBuilder.toString(), spannableStringBuilder, editText, threadEditorBean);
        } catch (Exception e) {
            // Only the exception text is logged; the caller still gets the builder with whatever
            // spans were set before the failure.
            LogUtils.e(e.toString());
        }

        return spannableStringBuilder;
    }

    /**
     * 判断是否为B开头的标签
     */
    public static boolean findStartB(char[] chars, int i) {
        // Returns false when fewer than three characters remain from i, so the index checks below
        // never run past the array; matching is exact and case-sensitive, so "[B]" or
        // "[bookblock]" do not count.
        if (i + 2 >= chars.length) return false;
        return chars[i] == '[' && chars[i + 1] == 'b' && chars[i + 2] == ']';
    }

    /**
     * 判断是否为/B结尾的标签
     */
    public static boolean findEndB(char[] chars, int i) {
        // Needs four characters from i; e.g. with length 10, i = 6 is the last index that can
        // match.
        if (i + 3 >= chars.length) return false;
        return chars[i] == '[' && chars[i + 1] == '/' && chars[i + 2] == 'b' && chars[i + 3] == ']';
    }


    /**
     * 解析@引用
     */
    public static void parseAtBbCode(String message, SpannableStringBuilder sSBuilder, EditText editText) {
        // Hides the "[aturl...]" and "[/aturl]" tags with erasure spans and covers the whole match
        // with a ColgUrlSpan built from the mention text and group 1. Empty or null text adds
        // nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        //格式： [aturl=...]@...[/aturl]
        Matcher matcher = AT_BB_PATTERN.matcher(message);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String group = matcher.group(1);
            String group2 = matcher.group(2);

            ColgUrlSpan colgUrlSpan = new ColgUrlSpan(matcher.group(2), matcher.group(1));

            // The opening tag length is 6 for "[aturl" plus group 1 plus 1 for ']': for
            // "[aturl=u1]@bob[/aturl]" group 1 is "=u1", so 0..10 is erased.
            sSBuilder.setSpan(new ErasureSpan(), start, start + 7 + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The closing "[/aturl]" is 8 characters after the mention: in the same example "@bob"
            // ends at 14, so 14..22 is erased, which equals end().
            sSBuilder.setSpan(new ErasureSpan(), start + 7 + group.length() + group2.length(), start + 7 + group.length() + group2.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link span covers the tags too, so the deletion watchers later remove the hidden
            // markup together with the visible text.
            sSBuilder.setSpan(colgUrlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 解析@引用
     */
    public static void parseAt(String message, SpannableStringBuilder sSBuilder, EditText editText) {
        // Wraps each bare mention in a ColgUrlSpan with an empty link; nothing is erased because
        // the match contains no markup.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Matcher matcher = AT_PATTERN.matcher(message);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            ColgUrlSpan colgUrlSpan = new ColgUrlSpan(matcher.group(), "");
            sSBuilder.setSpan(colgUrlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    /**
     * Get [b] Bold data
     *
     * @param text                   text to be parsed
     * @param spannableStringBuilder Resolved text
     * @return return [b] list
     */
    public static List<Bold> parseBold(String text, SpannableStringBuilder spannableStringBuilder) {
        // Pairs tags with a stack, so nested pairs close innermost first: in "[b]a[b]b[/b][/b]"
        // the inner pair (4..12) is added before the outer (0..16). A "[/b]" with nothing open is
        // ignored and an unclosed "[b]" never gets a span, yet both texts are still removed below.
        Stack<Bold> stack = new Stack<>();
        List<Bold> all = new ArrayList<>();

        char[] chars = text.toCharArray();

        for (int i = 0; i < chars.length; i++) {

            if (findStartB(chars, i)) {
                stack.push(new Bold(i, 0));
            } else if (findEndB(chars, i) && stack.size() > 0) {
                Bold pop = stack.pop();
                // The end is exclusive and includes the 4-character closing tag, so the span first
                // covers both tags.
                pop.setEnd(i + 4);
                all.add(pop);
            }
        }
        for (int i = 0; i < all.size(); i += 1) {
            // Spans are set before the tags are deleted and the builder shrinks them with each
            // deletion: for "[b]x[/b]" the span 0..8 becomes 0..5 once "[b]" goes and 0..1 once
            // "[/b]" goes, covering just "x".
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), all.get(i).getStart(), all.get(i).getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Each search restarts at the index just cleared, since the deletion shifts the following
        // text left onto it; toString() is taken anew each time to see the current text, and the
        // loop ends when indexOf returns -1.
        for (int start = 0; start != -1; ) {
            start = spannableStringBuilder.toString().indexOf("[b]", start);
            if (start != -1) {
                spannableStringBuilder.replace(start, start + 3, "");
            }
        }

        // Closing tags are removed in a second sweep the same way; the returned Bold offsets still
        // refer to the original text with its tags.
        for (int end = 0; end != -1; ) {
            end = spannableStringBuilder.toString().indexOf("[/b]", end);
            if (end != -1) {
                spannableStringBuilder.replace(end, end + 4, "");
            }
        }

        return all;
    }

    /**
     * Generate [url] mark
     *
     * @param url        url
     * @param displayUrl url显示文本
     * @param editText   EditText the mark is inserted into
     * @return the [url] mark with its spans
     */
    public static SpannableStringBuilder generateUrlBbCode(String url, String displayUrl, EditText editText) {
        // Builds "[url=u]d[/url]"; the opening tag is url.length() + 6 characters ("[url=" plus
        // ']') and the closing tag 6, so for url "a.b" and display "x" the erased ranges are 0..9
        // and 10..16, leaving only "x" visible.
        String textUrl = "[url=" + url + "]" + displayUrl + "[/url]";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textUrl);

        //Erase preceding text
        spannableStringBuilder.setSpan(new ErasureSpan(), 0, url.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Erase trailing text
        spannableStringBuilder.setSpan(new ErasureSpan(), url.length() + 6 + displayUrl.length(), url.length() + 6 + displayUrl.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The link span covers the whole mark, hidden tags included, and is the handle the watcher
        // below uses to find the mark once it is in the EditText.
        ColgUrlSpan colgUrlSpan = new ColgUrlSpan(displayUrl, url);
        spannableStringBuilder.setSpan(colgUrlSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Attached as a span, the watcher travels with the mark into the EditText's text, which
        // calls it when that text changes.
        spannableStringBuilder.setSpan(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int startPos, int before, int count) {
                //删除字符时整体移除该标记
                if (editText.getText() != null && count == 0) {
                    int start = editText.getText().getSpanStart(colgUrlSpan);
                    int end = editText.getText().getSpanEnd(colgUrlSpan);

                    if (start != -1 && end != -1) {
                        // The watcher is removed before deleting so the delete it triggers does
                        // not run it again on the same mark.
                        editText.getText().removeSpan(this);
                        editText.getText().delete(start, end);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableStringBuilder;
    }

    /**
     * 生成[bookblock]bBCode
     *
     * @param title    标题
     * @param editText EditText the mark is inserted into
     * @return the [bookblock] mark with its spans
     */
    public static SpannableStringBuilder generateBookMarkBbCode(String title, EditText editText) {
        // The opening "[bookblock]" is 11 characters and the closing "[/bookblock]" 12, so for
        // title "T" the icon covers 0..11 and the erased range is 12..24.
        String textBookMark = "[bookblock]" + title + "[/bookblock]";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textBookMark);

        //Add bookmark icon
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), 2131231058);
        // Bounds must be set or the drawable has an empty area; the intrinsic size keeps the icon
        // at its natural dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The icon is drawn in place of the opening tag text.
        spannableStringBuilder.setSpan(new BetterImageSpan(drawable, 2), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Erase trailing text
        spannableStringBuilder.setSpan(new ErasureSpan(), 11 + title.length(), 11 + title.length() + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ColgCatalogSpan colgCatalogSpan = new ColgCatalogSpan(title);
        spannableStringBuilder.setSpan(colgCatalogSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Same whole-mark deletion as in generateUrlBbCode, keyed on the catalog span.
        spannableStringBuilder.setSpan(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int startPos, int before, int count) {
                //删除字符时整体移除该标记
                if (editText.getText() != null && count == 0) {
                    int start = editText.getText().getSpanStart(colgCatalogSpan);
                    int end = editText.getText().getSpanEnd(colgCatalogSpan);

                    if (start != -1 && end != -1) {
                        editText.getText().removeSpan(this);
                        editText.getText().delete(start, end);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //书签前后各加一个换行
        spannableStringBuilder.insert(0, "\n");
        // Because every span is exclusive at both ends, the newline inserted at 0 shifts them
        // right by one and the one appended here stays outside them, so the newlines are not part
        // of the mark and survive its deletion.
        spannableStringBuilder.insert(spannableStringBuilder.length(), "\n");

        return spannableStringBuilder;
    }

    /**
     * 生成[bilibili]bBCode
     *
     * @param videoId 视频id
     * @param p       p
     * @return string String
     */
    public static String generateBilibiliVideoBbCode(String videoId, String p) {
        // With p free of commas, BILIBILI_PATTERN reads this back with videoId as group 1;
        // parseBilibili uses only that group.
        String textBookMark = "[bilibili=" + videoId + "," + p + "]1[/bilibili]";
        return textBookMark;
    }

    /**
     * 生成[videoqq]视频链接[/videoqq]
     *
     * @param id 视频id
     * @return string String
     */
    public static String generateVideoQQVideoBbCode(String id) {

        // Returns a plain string; no span or watcher is attached.
        String s = "[videoqq]" + id + "[/videoqq]";
        return s;
    }

    /**
     * Generate [img] mark
     *
     * @param url String
     * @return string String
     */
    public static String generateImgBbCode(String url) {

        // Matched by IMG_PATTERN with url as group 1, so parseImage turns it back into an image
        // span.
        String textBookMark = "[img]" + url + "[/img]";
        return textBookMark;
    }

    /**
     * Monitor TextView url span
     *
     * @param editText EditText whose spans are watched
     */
    public static void spanDeleteWatcher(final EditText editText) {
        // Gives link and catalog spans already in the EditText, such as those
        // bbCode2SpannableString produces, the same whole-mark deletion the generate methods
        // attach. Each call adds one more watcher per span; nothing happens when the text is null.
        Editable content = editText.getText();
        if (content != null) {
            ColgUrlSpan[] spans = content.getSpans(0, content.length(), ColgUrlSpan.class);

            for (final ColgUrlSpan span : spans) {
                int start = content.getSpanStart(span);
                int end = content.getSpanEnd(span);

                // The watcher covers the span's range at the time of this call, while its handler
                // reads the span's current bounds on each change.
                content.setSpan(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int startPos, int before, int count) {
                        // Positions are -1 once the span has left the text, which stops the
                        // handler from deleting anything.
                        int start = editText.getText().getSpanStart(span);
                        int end = editText.getText().getSpanEnd(span);
                        if (count == 0 && start != -1 && end != -1) {
                            editText.getText().removeSpan(this);
                            editText.getText().delete(start, end);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        if (content != null) {
            // Catalog spans, which parseBookmarks and generateBookMarkBbCode create, get the same
            // treatment as the link spans above.
            ColgCatalogSpan[] spans = content.getSpans(0, content.length(), ColgCatalogSpan.class);

            for (final ColgCatalogSpan span1 : spans) {
                int start = content.getSpanStart(span1);
                int end = content.getSpanEnd(span1);

                content.setSpan(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int startPos, int before, int count) {

                        int start = editText.getText().getSpanStart(span1);
                        int end = editText.getText().getSpanEnd(span1);
                        if (count == 0 && start != -1 && end != -1) {
                            editText.getText().removeSpan(this);
                            editText.getText().delete(start, end);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

    }

    /**
     * 解析链接
     */
    private static void parseLinks(String message, SpannableStringBuilder sSBuilder, EditText editText) {
        // Hides the "[url=...]" and "[/url]" markup and lays a ColgUrlSpan over the whole match
        // with group 2 as text and group 1 as target; offsets are computed as in
        // generateUrlBbCode.
        LogUtils.d("parseLinks:" + "message" + message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Matcher matcher = LINK_PATTERN.matcher(message);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            String group = matcher.group(1);
            String group2 = matcher.group(2);

            ColgUrlSpan colgUrlSpan = new ColgUrlSpan(matcher.group(2), matcher.group(1));

            //url前方描述标签
            sSBuilder.setSpan(new ErasureSpan(), start, start + 6 + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //url后方结束标签
            sSBuilder.setSpan(new ErasureSpan(), start + 6 + group.length() + group2.length(), start + 6 + group.length() + group2.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sSBuilder.setSpan(colgUrlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 解析书签
     */
    private static void parseBookmarks(String message, SpannableStringBuilder sSBuilder, EditText editText) {
        // Group 1 counts toward the opening-tag length: for "[bookblock x]T[/bookblock]" group 1
        // is " x", so the icon covers 0..13 and the erased closing tag 14..26.
        LogUtils.d("parseBookmarks:" + "message" + message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Matcher matcher = BOOKMARKS_PATTERN.matcher(message);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            String group2 = matcher.group(2);

            //Add bookmark icon
            Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), 2131231058);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            sSBuilder.setSpan(new BetterImageSpan(drawable, 2), start, start + 11 + matcher.group(1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //后方结束标签
            sSBuilder.setSpan(new ErasureSpan(), start + 11 + matcher.group(1).length() + group2.length(), start + 11 + matcher.group(1).length() + group2.length() + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The catalog span carries the title and spans the whole match so it can be found and
            // deleted as one unit.
            ColgCatalogSpan colgCatalogSpan = new ColgCatalogSpan(matcher.group(2));
            sSBuilder.setSpan(colgCatalogSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
    }

    /**
     * 解析颜色
     */
    private static void parseColors(String message, SpannableStringBuilder sSBuilder) {
        // The colour span covers the whole match, tags included; no tag text is erased here.
        // Color.parseColor accepts forms like "#RRGGBB" or known colour names and throws on
        // anything else, which is caught so one bad colour does not stop the remaining matches.
        LogUtils.d("parseLinks:" + "message" + message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Matcher matcher = COLOR_PATTERN.matcher(message);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            try {
                int color = Color.parseColor(matcher.group(1));
                sSBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
    }

    /**
     * 解析b站视频
     */
    private static void parseBilibili(String message, SpannableStringBuilder sSBuilder, TextView view, ThreadEditorBean bean) {
        // Only group 1 (the video id) is passed to each cover span together with the view.
        if (TextUtils.isEmpty(message)) {
            return; // 避免NPE
        }
        Matcher matcher = BILIBILI_PATTERN.matcher(message);
        List<BilibiliVideoCoverSpan> bilibiliVideoCoverSpanList = new ArrayList<>();
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            BilibiliVideoCoverSpan span = new BilibiliVideoCoverSpan(matcher.group(1), view);
            bilibiliVideoCoverSpanList.add(span);
            sSBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //匹配完成后再加载封面
        for (BilibiliVideoCoverSpan span : bilibiliVideoCoverSpanList) {
            span.load();
        }
    }

    /**
     * 解析表情
     */
    private static void parseEmoji(String message, SpannableStringBuilder sSBuilder) {
        // Draws each emoticon tag as a drawable whose resource name is the tag without brackets,
        // e.g. "[em12]" looks up drawable "em12" in the app package.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Matcher matcher = EMOTION_PATTERN.matcher(message);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            LogUtils.dTag("BBCode", "Matched  Text:" + matcher.group() + ", Start:" + matcher.start() + ", End:" + matcher.end());
            //根据名字获取资源
            LogUtils.dTag("BBCode", matcher.group().replaceAll("\\[", "").replaceAll("\\]", ""));

            int resource_id = Utils.getApp().getResources().getIdentifier(matcher.group().replaceAll("\\[", "").replaceAll("\\]", ""), "drawable", Utils.getApp().getPackageName());
            //返回0表示不存在该资源
            if (resource_id == 0) {
                // Unknown names are skipped, leaving the tag visible as plain text.
                continue;
            }

            //使用ImageSpan处理图文混排
            ImageSpan imageSpan;
            Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), resource_id);
            if (drawable == null) {
                // A resource that cannot be loaded is skipped the same way.
                continue;
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // The image span covers the whole tag, so the bracketed code is drawn as the icon,
            // aligned to the bottom of the line.
            imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            sSBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
    }

    /**
     * 解析图片
     */
    private static void parseImage(String message, SpannableStringBuilder sSBuilder, TextView view, ThreadEditorBean threadEditorBean) {
        // Each [img] match gets a ScaledUrlImageSpan over the whole tag, so the markup is drawn as
        // the image.
        LogUtils.d("parseImage:" + "message" + message);
        List<ScaledUrlImageSpan> imgList = new ArrayList<>();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Matcher matcher = IMG_PATTERN.matcher(message);

        while (matcher.find()) {
            String group = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            LogUtils.d("parseImage:" + "group" + group);

            LogUtils.d("parseImage:" + "start" + start);

            LogUtils.d("parseImage:" + "end" + end);
            // Group 1 is the URL text; an empty body yields an empty URL, which is passed on
            // unchanged.
            String url = matcher.group(1);
            //url不以http开头时，说明为服务器附件
            if (threadEditorBean != null && !TextUtils.isEmpty(url) && !url.startsWith("http")) {
                // Relative names become full URLs by concatenation, host + name + extension, using
                // the gif extension when the name ends in "gif": "x.gif" becomes host + "x.gif" +
                // getExtension_gif(). With a null threadEditorBean the name stays as it is.
                String baseUrl = threadEditorBean.getImage_host();
                if (url.endsWith("gif")) {
                    url = baseUrl + url + threadEditorBean.getExtension_gif();
                } else {
                    url = baseUrl + url + threadEditorBean.getExtension_jpg();
                }
            }

            ScaledUrlImageSpan urlImageSpan = new ScaledUrlImageSpan(url, view);
            imgList.add(urlImageSpan);

            sSBuilder.setSpan(urlImageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        //匹配完成后再加载图片
        for (ScaledUrlImageSpan span : imgList) {
            span.loadImage();
        }

    }

    /**
     * 解析[attachimg,...]标签为图片
     *
     * @param aid                text to be parsed
     * @param spannableContainer Resolved text
     * @param view               view showing the images
     * @param threadEditorBean   image host and extensions, may be null
     */
    public static void parseAttachimg(String aid, SpannableStringBuilder spannableContainer, TextView view, ThreadEditorBean threadEditorBean) {
        // Same URL handling and deferred loading as parseImage, but the URL comes from after the
        // comma in the opening tag and the body is ignored: "[attachimg,42]x[/attachimg]" yields
        // "42", which becomes host + "42" + getExtension_jpg() when a bean is given.
        if (TextUtils.isEmpty(aid)) {
            return;
        }
        Matcher matcher = ATTACHIMG_PATTERN.matcher(aid);

        List<ScaledUrlImageSpan> imgSpans = new ArrayList<>();

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            String url = matcher.group(1);
            //服务器附件
            if (threadEditorBean != null && !TextUtils.isEmpty(url) && !url.startsWith("http")) {
                String baseUrl = threadEditorBean.getImage_host();
                //host拼合附件图片
                if (url.endsWith("gif")) {
                    url = baseUrl + url + threadEditorBean.getExtension_gif();
                } else {
                    url = baseUrl + url + threadEditorBean.getExtension_jpg();
                }
            }

            ScaledUrlImageSpan scaledUrlImageSpan = new ScaledUrlImageSpan(url, view);
            imgSpans.add(scaledUrlImageSpan);
            spannableContainer.setSpan(scaledUrlImageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        //匹配完成后再加载图片
        for (ScaledUrlImageSpan span : imgSpans) {
            span.loadImage();
        }
    }

    /**
     * 实体类
     */
    public static class Bold {

        /**
         * Start index of the opening "[b]" in the text parseBold scanned, before any tags were
         * removed.
         */
        public int start;

        /**
         * Exclusive end, just past the closing "[/b]"; 0 until parseBold pairs the tag.
         */
        public int end;

        public Bold(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        @Override
        public String toString() {
            return "Bold{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

}
