/*
 * Renders topic search results as a multi-type list, choosing each row's layout from the item's
 * type and filling it in convert. Types 1 and 4 show author, avatar, title and counts: type 1
 * shows one thumbnail or a default image, and type 4 shows a horizontal strip of thumbnails. Type
 * 2 shows the title, view count and post date. Types 5 and 0 show one thumbnail with title and
 * author. Type 3 shows a horizontal strip of special entries that open the thread screen when
 * tapped. The two nested adapters fill those strips.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.util.MyImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.entity.KeywordThreadBean;
import cn.dratero.community.view.viewthread.ViewThreadActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 处理话题搜索，帖子显示样式
 */
public class KeywordThreadAdapter extends BaseMultiItemQuickAdapter<KeywordThreadBean, BaseViewHolder> {

    /**
     * Registers the five row layouts by type, so the type an item reports picks the layout that
     * convert later identifies through getItemViewType.
     */
    public KeywordThreadAdapter(List<KeywordThreadBean> data) {
        super(data);
        addItemType(1, 2131558790); //type为1，帖子显示样式1
        addItemType(2, 2131558698); //type为2，帖子显示样式2
        addItemType(3, 2131558805); //type为3，帖子显示样式3
        addItemType(4, 2131558791); //type为4，帖子显示样式4
        addItemType(5, 2131558789); //type为5，帖子显示样式5
    }

    /**
     * Fills the type 3 strip: each special entry gets a title text and an image loaded from its
     * thread image address.
     */
    public static class SpecialListAdapter extends BaseQuickAdapter<KeywordThreadBean.SpecialListBean, BaseViewHolder> {

        public SpecialListAdapter(int layoutResId, @Nullable List<KeywordThreadBean.SpecialListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, KeywordThreadBean.SpecialListBean item) {
            helper.setText(2131363413, item.getSubjectX());
            SimpleDraweeView draweeView = helper.getView(2131362433);
            draweeView.setImageURI(item.getThread_img());
        }
    }

    /**
     * Fills the type 4 strip with one square thumbnail per thread image.
     */
    public static class ThreadImageAdapter extends BaseQuickAdapter<KeywordThreadBean.ThreadImgsBean, BaseViewHolder> {

        public ThreadImageAdapter(int layoutResId, @Nullable List<KeywordThreadBean.ThreadImgsBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, KeywordThreadBean.ThreadImgsBean item) {
            SimpleDraweeView draweeView = helper.getView(2131362433);
            // Three squares share the screen width after 30 dp is taken away. For example, a 1080
            // px screen at 3x density gives (1080 - 90) / 3 = 330 px per side.
            int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) / 3;
            ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
            //重新计算显示图片的宽高
            layoutParams.width = itemWidth;
            // Height equals width, so each thumbnail is square.
            layoutParams.height = itemWidth;
            draweeView.setImageURI(item.getThread_thumb());
        }
    }

    /**
     * Called from the type 3 strip's click listener. The outer row's helper supplies the context
     * used both to build the intent and to start the screen.
     */
    public static void onSpecialItemClick(SpecialListAdapter specialAdapter, BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        KeywordThreadBean.SpecialListBean specialListBean = specialAdapter.getItem(position);
        if(specialListBean == null) {
            return; //如果item为空，跳过
        }
        if(TextUtils.isEmpty(specialListBean.getPostUrl())) {
            return; //如果帖子地址为空，跳过
        }
        Intent intent = new Intent(helper.itemView.getContext(), ViewThreadActivity.class); //跳转到帖子详情
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //复用已存在的ViewThreadActivity
        // The key is ThreadInfo's simple class name while the value is the special entry, so the
        // receiving screen must read it under that name.
        intent.putExtra(ThreadInfo.class.getSimpleName(), specialListBean);
        helper.itemView.getContext().startActivity(intent);
    }

    @Override
    public void convert(BaseViewHolder helper, KeywordThreadBean item) {
        // The holder's view type was taken from the item's type when the row was created, so it
        // selects the same case as the registered layout.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
            case 4:
                helper.setText(2131363288, item.getAuthor()); //帖子作者
                helper.setText(2131363400, item.getSubject()); //帖子标题
                MyImageLoader.loadCircleAvatar((ImageView) helper.getView(2131361918), item.getAvatar()); //帖子作者头像
                // Cases 1 and 4 share the author, title and avatar binding, then branch on the
                // item's own type for the parts that differ.
                if(item.getItemType() == 1) {
                    helper.setText(2131363304, item.getReplies());  //回复数
                    helper.setText(2131363316, item.getViews()); //查看数
                    if(item.getThread_imgs() != null && item.getThread_imgs().size() > 0) {
                        SimpleDraweeView draweeView = helper.getView(2131362367);
                        //显示正常的帖子图片
                        draweeView.setImageURI(item.getThread_imgs().get(0).getThread_thumb());
                    } else {
                        String pack = Utils.getApp().getPackageName(); //获取应用包名
                        Uri localUri = Uri.parse("res://" + pack + "/2131230875"); //缺省图片地址
                        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(localUri).setAutoPlayAnimations(true).build();
                        SimpleDraweeView draweeView = helper.getView(2131362367);
                        //显示特定的缺省图片
                        draweeView.setController(controller);
                    }
                } else if(item.getItemType() == 4) {
                    helper.setText(2131363304, item.getReplies());
                    helper.setText(2131363316, item.getViews());
                    //使用RecyclerView
                    RecyclerView recyclerView = helper.getView(2131362848);
                    recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                    DividerItemDecoration decor = new DividerItemDecoration(helper.itemView.getContext(), DividerItemDecoration.HORIZONTAL);
                    decor.setDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), 2131231996));
                    // Rows are recycled, so the divider is added only when the list has none yet;
                    // adding it on every bind would stack dividers.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(decor);
                    }
                    //创建适配器
                    ThreadImageAdapter adapter = new ThreadImageAdapter(2131559034, item.getThread_imgs());
                    // A new image adapter is created on every bind, replacing whatever the
                    // recycled row showed before.
                    recyclerView.setAdapter(adapter);
                }
            break;
            case 2:
                helper.setText(2131363411, item.getSubject()); //帖子标题
                // The view count is shown with a string resource appended directly after the
                // number.
                helper.setText(2131363357, item.getViews() + helper.itemView.getContext().getString(2131886415)); //查看数
                // add_time is a seconds string and is multiplied by 1000 for Date. For example, 90
                // gives 90000 ms. A null or non-numeric value throws, and the catch clears the text.
                try {
                    //发帖时间, 单位为秒
                    helper.setText(2131363409, new SimpleDateFormat("yyyy.MM.dd").format(new Date(Long.valueOf(item.getAdd_time()).longValue() * 1000L)));
                } catch (Exception e) {
                    //时间无法解析时不显示
                    helper.setText(2131363409, "");
                }
            break;
            case 5:
            // Case 0 shares the type 5 binding.
            case 0:
                if(item.getThread_imgs() != null && item.getThread_imgs().size() > 0) {
                    SimpleDraweeView draweeView = helper.getView(2131362367);
                    //显示正常的帖子图片
                    draweeView.setImageURI(item.getThread_imgs().get(0).getThread_thumb());
                } else {
                    SimpleDraweeView draweeView = helper.getView(2131362367);
                    // A null address clears the image, so a recycled row does not keep an earlier
                    // picture.
                    draweeView.setImageURI((String) null);
                }
                helper.setText(2131363400, item.getSubject()); //帖子标题
                helper.setText(2131363288, item.getAuthor()); //帖子作者
                // The avatar in this layout uses a different view id than in cases 1 and 4.
                MyImageLoader.loadCircleAvatar((ImageView) helper.getView(2131362348), item.getAvatar()); //帖子作者头像
            break;
            case 3:
                // A type 3 row rebinds its horizontal strip on every call, the same way type 4
                // rows do.
                RecyclerView recyclerView = helper.getView(2131362848);
                recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                DividerItemDecoration decor = new DividerItemDecoration(helper.itemView.getContext(), DividerItemDecoration.HORIZONTAL);
                decor.setDrawable(ContextCompat.getDrawable(helper.itemView.getContext(), 2131231991));
                // Same check as in type 4 rows, so a recycled list keeps a single divider.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(decor);
                }
                //创建适配器
                SpecialListAdapter adapter = new SpecialListAdapter(2131559033, item.getSpecial_list());
                //监听条目的点击事件
                adapter.setOnItemClickListener((baseAdapter, view, position) -> {
                    // The lambda captures this row's helper and this strip's adapter, so a click
                    // resolves the entry within this strip and starts the screen from this row's
                    // context.
                    onSpecialItemClick(adapter, helper, baseAdapter, view, position);
                });
                //设置适配器
                recyclerView.setAdapter(adapter);
            break;
        }
    }
}
