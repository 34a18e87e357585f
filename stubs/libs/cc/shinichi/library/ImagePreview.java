// Stand-in for the image preview library: collects the images to show and the index to start at, then opens
// ImagePreviewActivity over the given context.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextRef;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showIndicator = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setImageList(List<String> urls) {
        return setImageList(urls, urls);
    }

    /** thumbnails and originals pair up by position; the preview shows the original. */
    public ImagePreview setImageList(List<String> thumbnails, List<String> originals) {
        List<ImageInfo> list = new ArrayList<>();
        for (int i = 0; i < thumbnails.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(thumbnails.get(i));
            info.setOriginUrl(originals != null && i < originals.size() ? originals.get(i) : thumbnails.get(i));
            list.add(info);
        }
        imageInfoList = list;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    /** The folder for saved images; this preview offers no saving, so it is not kept. */
    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public void start() {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null || imageInfoList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
