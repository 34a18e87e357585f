/*
 * Builds a tabbed sticker picker with one ViewPager page per emoji group. Each page is a paged 2×5
 * grid with a page indicator. Tapping a sticker posts an IntPair on the default EventBus: first is
 * 1 for the delete image and 0 otherwise, and second is the drawable ID. insertSticker takes that
 * same pair shape and either simulates a backspace or inserts the sticker at the cursor.
 */
package app.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.community.view.EmojiResources;
import app.databinding.PageIndicatorBinding2;
import app.databinding.TabViewPagerBinding;
import app.model.IntPair;

import com.gcssloop.widget.PagerGridLayoutManager;
import cn.dratero.base.util.StatisticsUtils;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import com.gcssloop.widget.PagerGridSnapHelper;

import java.util.HashMap;

public class StickerPanel {

    /**
     * A null editText makes this a no-op, but data must be non-null.
     */
    public static void insertSticker(EditText editText, IntPair data) {
        if (editText == null) {
            return;
        }
        // A first value of 1 is the delete marker produced by the grid's click listener.
        if (data.first == 1) {
            // 如果点击的是删除按钮
            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            // Sends both the down and the up event so the EditText's normal key handling performs
            // one backspace.
            editText.onKeyDown(KeyEvent.KEYCODE_DEL, down);
            editText.onKeyUp(KeyEvent.KEYCODE_DEL, up);
        } else {
            int index = editText.getSelectionStart();
            // getSelectionStart returns -1 when there is no cursor; falling back to 0 inserts at
            // the start.
            if (index == -1) {
                index = 0;
            }
            String resName = editText.getContext().getResources().getResourceEntryName(data.second);
            // The text keeps a bracketed resource name, for example "[smile]" for a drawable named
            // smile, so the plain string still identifies the sticker once the span is dropped.
            SpannableString spannableString = new SpannableString("[" + resName + "]");
            HashMap<String, String> map = new HashMap<>();
            map.put("source", spannableString.toString());
            StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_Stickers", map);
            Drawable drawable = ContextCompat.getDrawable(editText.getContext(), data.second);
            // ImageSpan draws using the drawable's bounds; without them the image would have zero
            // size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // The span covers the whole placeholder. EXCLUSIVE_EXCLUSIVE keeps text typed at
            // either edge outside it.
            spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.getText().insert(index, spannableString);
        }
    }

    public static View createView(Context context, ViewGroup parent) {
        // Inflates with attachToRoot true, so the panel is already added to parent and its root is
        // returned.
        TabViewPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_view_pager, parent, true);

        final int unselectedColor = ContextCompat.getColor(context, android.R.color.white);
        // Selected tabs get a grey background and unselected ones white, which the listener below
        // swaps on each selection change.
        final int selectedColor = ContextCompat.getColor(context, R.color.colorGrey200);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setBackgroundColor(selectedColor);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setBackgroundColor(unselectedColor);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.viewPager.setAdapter(new PagerAdapter() {
            // Overwritten by every instantiateItem call, so it only refers to the most recently
            // created page's adapter.
            public StickerAdapter adapter;

            @Override
            public int getCount() {
                // EmojiResources.allGroups must have at least this many entries, because it is
                // indexed by the same position.
                return EmojiResources.groupTitles.length;
            }


            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Works because instantiateItem returns the page's root view itself as the key
                // object.
                return view == object;
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Attaching here adds the page to the container, and destroyItem removes it again.
                PageIndicatorBinding2 pageBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.page_indicator,
                        container,
                        true);
                // 2 rows by 5 columns gives 10 stickers per page.
                PagerGridLayoutManager gridLayoutManager = new PagerGridLayoutManager(context, 2, 5, 1);
                pageBinding.itemList.setLayoutManager(gridLayoutManager);
                adapter = new StickerAdapter(R.layout.item_list_sticker, EmojiResources.allGroups.get(position));
                // 设置适配器
                adapter.bindToRecyclerView(pageBinding.itemList);
                adapter.setOnItemChildClickListener((adapter, view, position1) -> {
                    // The lambda's adapter parameter shadows the field; position1 indexes this
                    // page's own data.
                    Integer item = (Integer) adapter.getData().get(position1);
                    EventBus.getDefault().post(new IntPair(item == R.drawable.del_emoji ? 1 : 0, item));
                });
                // Computes the page count as the ceiling of items/10. For example, 23 stickers
                // gives 23/10 + 1 = 3 pages, and 20 stickers gives exactly 2.
                pageBinding.pageIndicator.setCount(adapter.getItemCount() % 10 == 0 ? adapter.getItemCount() / 10 : adapter.getItemCount() / 10 + 1);
                gridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                    @Override
                    public void onPageSelect(int position2) {
                        pageBinding.pageIndicator.setSelection(position2);
                    }

                    @Override
                    public void onPageSizeChanged(int pageSize) {
                        // Lets the indicator follow any page count the layout manager reports
                        // later, replacing the initial estimate.
                        pageBinding.pageIndicator.setCount(pageSize);
                    }
                });
                PagerGridSnapHelper snapHelper = new PagerGridSnapHelper();
                // Makes scrolling settle on whole pages, so each page stays aligned with the
                // indicator.
                snapHelper.attachToRecyclerView(pageBinding.itemList);
                return pageBinding.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // Supplies the tab labels that setupWithViewPager creates.
                return EmojiResources.groupTitles[position];
            }
        });
        return binding.getRoot();
    }



}
