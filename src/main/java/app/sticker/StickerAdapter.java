/*
 * Binds a list of drawable resource IDs to sticker cells and loads each one through Fresco, with
 * animations playing automatically. Each cell is sized from the host RecyclerView's measured size.
 * Taps on the image are forwarded as child clicks, so whoever sets an item-child click listener
 * receives them.
 */
package app.sticker;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StickerAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        ViewGroup recyclerView = getRecyclerView();
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Divides the list into a 5-column by 2-row cell. For example, a RecyclerView measured at
        // 1000×400 gives 200×200 cells. This matches the 2×5 grid manager that StickerPanel uses,
        // so one page holds 10 stickers.
        layoutParams.width = recyclerView.getMeasuredWidth() / 5;
        layoutParams.height = recyclerView.getMeasuredHeight() / 2;
        helper.itemView.setLayoutParams(layoutParams);

        // Without this registration, setOnItemChildClickListener would receive no taps for this
        // view.
        helper.addOnClickListener(R.id.sticker_image);

        SimpleDraweeView simpleDraweeView = helper.getView(R.id.sticker_image);
        // Builds a local-resource URI whose path is the decimal resource ID, which is the form
        // Fresco expects for app drawables.
        Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(item)).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
        simpleDraweeView.setController(controller);

    }
}
