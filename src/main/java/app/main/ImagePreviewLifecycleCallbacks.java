/*
 * Adjusts the third-party image preview screen each time it resumes. Every pause records the
 * simple class name of the pausing activity. When an ImagePreviewActivity resumes right after
 * ViewThreadActivity was paused, a report button is added once to the top layout. Tapping that
 * button closes the preview and posts the current pager index on EventBus. The page number label
 * is moved to the bottom on every preview resume.
 */
package app.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import app.model.IntValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片预览拦截Activity生命周期，用于添加、调整部分元素，实现跳转
 */

public class ImagePreviewLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts empty, so a preview that resumes before any pause gets no button.
     */
    public String lastActivityName = "";

    /**
     * Finishes before posting; the posted IntValue carries the page index shown when the button
     * was tapped.
     */
    public static void finishWithPageEvent(Activity activity, ViewPager viewPager, View view) {
        activity.finish();
        EventBus.getDefault().post(new IntValue(viewPager.getCurrentItem()));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof ImagePreviewActivity) {
            // If the preview itself was paused, for example by going to the background, the stored
            // name is ImagePreviewActivity, and this branch is skipped on that resume.
            if ("ViewThreadActivity".equals(lastActivityName)) {
                RelativeLayout titleLayout = activity.findViewById(R.id.top_ui);
                ViewPager viewPager = activity.findViewById(R.id.viewPager);
                // The tag marks a layout that already has the button, so repeated resumes never
                // add a second one.
                if (titleLayout != null && titleLayout.getTag() == null) {
                    if (viewPager != null) {
                        TextView textView = new TextView(activity);
                        textView.setTextColor(ContextCompat.getColor(Utils.getApp(), android.R.color.white));
                        textView.setBackgroundResource(R.drawable.bg_btn_chart);
                        textView.setText("报告问题");
                        // dp2px converts density-independent pixels, so the padding is 5dp
                        // horizontally and 2dp vertically on any screen.
                        textView.setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(2), SizeUtils.dp2px(5), SizeUtils.dp2px(2));
                        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        int bottomMargin = SizeUtils.dp2px(25);
                        textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        textParams.bottomMargin = bottomMargin;
                        textParams.rightMargin = SizeUtils.dp2px(10);
                        titleLayout.addView(textView, textParams);
                        titleLayout.setTag(true);
                        // The lambda captures this activity and pager, so the click reads the page
                        // that is current at tap time.
                        textView.setOnClickListener(view -> finishWithPageEvent(activity, viewPager, view));
                    }
                }
            }

            TextView pageNumberTextView = activity.findViewById(R.id.pager_number_text);
            if (pageNumberTextView != null && pageNumberTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pageNumberTextView.getLayoutParams();
                int bottomMargin = SizeUtils.dp2px(25);
                // ALIGN_PARENT_TOP is removed before ALIGN_PARENT_BOTTOM is added, so only the
                // bottom rule stays on the label. The label keeps the same 25dp bottom margin as
                // the report button.
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.bottomMargin = bottomMargin;
                pageNumberTextView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Runs for every activity, the preview included, so the value always names the most
        // recently paused one.
        lastActivityName = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
