// Stand-in for the image preview library's screen: the ImagePreview images in a ViewPager of zoomable views,
// opened at the chosen index, with an "n/total" indicator; a tap closes it. The view ids (viewPager, top_ui,
// pager_number_text) are the ones the app looks up on this screen.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.dratero.android.R;

import coil.Coil;
import coil.request.ImageRequest;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Unlike the image preview library's own screen, which by default also shows a button for
 * downloading the current image, this stub adds no buttons at all: it shows only the pages and the
 * page indicator.
 */
public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageInfo> images = ImagePreview.getInstance().getImageInfoList();
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(R.id.viewPager);
        root.addView(viewPager, new RelativeLayout.LayoutParams(match, match));

        RelativeLayout topUi = new RelativeLayout(this);
        topUi.setId(R.id.top_ui);
        root.addView(topUi, new RelativeLayout.LayoutParams(match, match));

        TextView pageNumber = new TextView(this);
        pageNumber.setId(R.id.pager_number_text);
        pageNumber.setTextColor(Color.WHITE);
        pageNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numberParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        numberParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        numberParams.topMargin = margin;
        pageNumber.setVisibility(ImagePreview.getInstance().isShowIndicator() && images.size() > 1 ? View.VISIBLE : View.GONE);
        topUi.addView(pageNumber, numberParams);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setOnClickListener(v -> finish());
                container.addView(photoView, new ViewGroup.LayoutParams(match, match));
                ImageInfo info = images.get(position);
                String url = info.getOriginUrl() != null ? info.getOriginUrl() : info.getThumbnailUrl();
                Coil.imageLoader(container.getContext()).enqueue(
                        new ImageRequest.Builder(container.getContext()).data(url).target(photoView).build());
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageNumber.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(ImagePreview.getInstance().getIndex(), images.size() - 1));
        viewPager.setCurrentItem(index, false);
        pageNumber.setText((index + 1) + "/" + images.size());
        setContentView(root);
    }
}
