/*
 * Shows an image loaded from source inside text, scaled to fit the screen. loadImage fetches the
 * image once to learn its size, then fits it within a third of the screen height and the screen
 * width divided by 1.2, keeping its aspect ratio. It fetches the image again at that size, stores
 * the result with matching bounds and resets the TextView's text so that layout asks the span
 * again. getSize and draw read only the stored drawable's bounds, so until a load or error
 * finishes the span takes no width and draws nothing.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

import coil.target.Target;

public class ScaledUrlImageSpan extends DynamicDrawableSpan {
    public Object source;
    public Drawable drawable;
    public TextView textView;

    public ScaledUrlImageSpan(Object source, TextView textView) {
        this.source = source;
        this.textView = textView;
        // The drawable is still null here, so this returns at once; loadImage must be called for
        // the span to get a size.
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
        // Only text sources are checked for emptiness; other source types go straight to the
        // loader.
        if (source instanceof CharSequence) {
            CharSequence url = (CharSequence) source;
            if (TextUtils.isEmpty(url)) {
                return;
            }
        }

        MyImageLoader.load(textView.getContext(), source, 0, R.drawable.default_image, new Target() {
                    @Override
                    public void onStart(Drawable placeholder) {

                    }

                    @Override
                    public void onSuccess(Drawable downloadedDrawable) {
                        float oWidth = downloadedDrawable.getIntrinsicWidth()+0;
                        float oHeight = downloadedDrawable.getIntrinsicHeight()+0;
                        float ratio = oWidth/oHeight;

                        float iWidth = oWidth;
                        float iHeight = oHeight;

                        // limit to a third of the screen height and the screen width / 1.2, keeping the ratio
                        int screenHeight = ScreenUtils.getScreenHeight();
                        int screenWidth = ScreenUtils.getScreenWidth();
                        // Example on a 1080 by 2400 screen: a 900 by 1200 image is taller than
                        // 800, so it becomes 600 by 800, and 600 already fits under 900. A 2000 by
                        // 500 image skips this step, and the width check below gives 900 by 225.
                        if (downloadedDrawable.getIntrinsicHeight() > (screenHeight/3F)) {
                            iWidth = (screenHeight/3F)*ratio;
                            iHeight = screenHeight/3F;
                        }

                        // Runs on the width as already reduced, so both limits hold afterwards.
                        if (iWidth > screenWidth/1.2F) {
                            iHeight = screenWidth/1.2F/ratio;
                            iWidth = screenWidth/1.2F;
                        }

                        final int widthResult = (int) iWidth;
                        final int heightResult = (int) iHeight;

                        MyImageLoader.load(textView.getContext(), source, 0,  R.drawable.default_image, widthResult, heightResult, new Target() {
                            @Override
                            public void onStart(Drawable placeholder) {

                            }

                            @Override
                            public void onSuccess(Drawable downloadedDrawable) {
                                ScaledUrlImageSpan.this.drawable = downloadedDrawable;
                                // Bounds use the computed size, not the loaded drawable's
                                // intrinsic size, so getSize reports exactly widthResult.
                                downloadedDrawable.setBounds(0, 0, widthResult, heightResult);

                                if (textView != null) {
                                    if (source != null) {
                                        // Setting the same text again makes the TextView lay out
                                        // and measure its spans anew, picking up the new bounds.
                                        // This happens whatever text the view shows by then.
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
                        // With no error drawable the span keeps whatever drawable it had, which is
                        // null on a first load.
                        if (errorDrawable == null) {
                            return;
                        }

                        ScaledUrlImageSpan.this.drawable = errorDrawable;
                        // The error image keeps its intrinsic size and is not scaled.
                        errorDrawable.setBounds(0, 0, errorDrawable.getIntrinsicWidth(), ScaledUrlImageSpan.this.drawable.getIntrinsicHeight());
                        if (textView != null) {
                            if (source != null) {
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

        // The implicit super() call leaves the alignment at ALIGN_BOTTOM, so the image's bottom
        // sits on the line's bottom. For example, bottom 100 and a drawable 40 high give transY
        // 60.
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // align with text baseline
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        cld.draw(canvas);
        canvas.restore();

        LogUtils.dTag("span", "x:"+ x + "y:"+ transY);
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
            // The line reserves the full image height above the baseline and nothing below, so a
            // 600 by 800 image returns width 600 with ascent -800.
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
