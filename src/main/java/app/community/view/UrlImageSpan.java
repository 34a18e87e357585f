/*
 * Shows an image loaded from source inline in text, scaled so its height equals the TextView's
 * line height. loadImage tags the TextView with source, fetches the image and computes the width
 * that keeps its aspect ratio at that height. It then loads the fetched drawable again at that
 * size, stores it with bounds, and resets the text only if the TextView's tag still equals this
 * source. getSize and draw read only the stored drawable's bounds, so before a load finishes the
 * span takes no width and draws nothing.
 */
package app.community.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.base.util.MyImageLoader;

import coil.target.Target;

public class UrlImageSpan extends DynamicDrawableSpan {
    public Object source;
    public Drawable drawable;
    public TextView textView;

    public UrlImageSpan(Object source, TextView textView) {
        this.source = source;
        this.textView = textView;
        updateBounds();
    }

    public final void updateBounds() {
        if (drawable == null) {
            return;
        }

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public void loadImage() {
        if (source == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        if (source instanceof CharSequence) {
            CharSequence url = (CharSequence) source;
            if (TextUtils.isEmpty(url)) {
                return;
            }
        }

        // This replaces any tag on the TextView. If a later loadImage for another source on the
        // same view changes it, this span's callbacks still store their drawable but skip the text
        // refresh.
        textView.setTag(source);




        MyImageLoader.load(textView.getContext(), source, 0, R.drawable.default_image, new Target() {
                    @Override
                    public void onStart(Drawable placeholder) {

                    }

                    @Override
                    public void onSuccess(Drawable downloadedDrawable) {
                        float oWidth = downloadedDrawable.getIntrinsicWidth();
                        float oHeight = downloadedDrawable.getIntrinsicHeight();
                        // ratio here is height over width. Example: a 200 by 100 image with top
                        // -50 and bottom 13 gives a 63 pixel line and ratio 0.5, so the width is
                        // 126.
                        float ratio = oHeight/oWidth;

                        // scale the image to the line height of the text
                        Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
                        float fontSize = fontMetrics.bottom - fontMetrics.top;
                        // The cast truncates, so 63 divided by 0.8, which is 78.75, becomes 78.
                        int iWidth = (int) (fontSize / ratio);


                        // The second load takes the already fetched drawable rather than the
                        // source, with the line height as the target height.
                        MyImageLoader.load(textView.getContext(), downloadedDrawable, 0, 0, iWidth, fontMetrics.bottom - fontMetrics.top, new Target() {
                            @Override
                            public void onStart(Drawable placeholder) {

                            }

                            @Override
                            public void onSuccess(Drawable downloadedDrawable) {
                                UrlImageSpan.this.drawable = downloadedDrawable;
                                // Bounds come from the resized drawable's intrinsic size, as the
                                // loader produced it, rather than from iWidth directly.
                                downloadedDrawable.setBounds(0, 0, downloadedDrawable.getIntrinsicWidth(), UrlImageSpan.this.drawable.getIntrinsicHeight());

                                if (textView != null) {
                                    if (source != null && source.equals(textView.getTag())) {
                                        // Setting the same text again makes the TextView measure
                                        // its spans anew with the new bounds.
                                        textView.setText(textView.getText());
                                    }
                                }
                            }

                            @Override
                            public void onError(Drawable errorDrawable) {

                            }
                        });
                    }

                    @Override
                    public void onError(Drawable errorDrawable) {
                        // With no error drawable the span keeps its current drawable.
                        if (errorDrawable == null) {
                            return;
                        }

                        UrlImageSpan.this.drawable = errorDrawable;
                        errorDrawable.setBounds(0, 0, errorDrawable.getIntrinsicWidth(), UrlImageSpan.this.drawable.getIntrinsicHeight());
                        if (textView != null) {
                            if (source != null && source.equals(textView.getTag())) {
                                textView.setText(textView.getText());
                            }
                        }
                    }
                }

        );

    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable cld = getDrawable();
        if (cld == null) {
            return;
        }

        canvas.save();

        // text bottom position
        int transY = bottom - cld.getBounds().bottom;

        // The implicit super() leaves the alignment at ALIGN_BOTTOM, so transY puts the image's
        // bottom on the line's bottom; for example, bottom 100 and height 63 give 37.
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // align with text baseline
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        cld.draw(canvas);
        canvas.restore();
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                       @Nullable Paint.FontMetricsInt fm) {
        Drawable cld = getDrawable();
        if (cld == null) {
            return 0;
        }

        Rect rect = cld.getBounds();

        if (fm != null) {
            // The line gets the image's full height above the baseline and nothing below; the
            // returned advance is the image width.
            fm.ascent = -rect.bottom;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        return rect.right;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
