/*
 * Uploads the media a user picked for a post and turns the results into post elements, reporting
 * progress and a LOADING, SUCCESS or ERROR state through LiveData. A caller sets selectList and
 * postMode, calls upload, observes state and progress, then reads elements once SUCCESS arrives;
 * cancel can stop work in flight. Upload first waits for the current user, then either sends the
 * first video it finds through the video uploader or, when there is no video, sends all images in
 * one batch through the file uploader. The services that the helper callbacks hand back are kept
 * in fields so cancel can reach them.
 */
package cn.dratero.community.view;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import session.UserSessionManager;

import cn.dratero.base.bbcode.SeniorPostElement;
import cn.dratero.base.entity.BasePostElement;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.UriUtil;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.R;
import cn.dratero.community.entity.NormalPostElement;
import cn.dratero.uploader.UploadHelper;
import cn.dratero.uploader.entity.TmpSecretBean;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlSimpleService;

import vod.VodUploadResult;
import vod.VodUploader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaProcessorVM extends BaseViewModel {

    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;
    /**
     * Percent from 0 to 100; video progress is held at 99 until the upload result arrives, while
     * image progress is whatever the helper reports.
     */
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Holds LOADING, SUCCESS or ERROR, or null after cancel.
     */
    public MutableLiveData<Integer> state = new MutableLiveData<>();

    /**
     * Set by the helpers' onServiceReady and onSessionReady callbacks; cancel uses these two
     * fields to stop transfers and skips each one while it is still null.
     */
    public CosXmlSimpleService cosXmlSimpleService;
    public VodUploader mVideoPublish;
    /**
     * Result of the last successful upload, cleared and rebuilt in the success callbacks, so read
     * it only after state turns SUCCESS.
     */
    public List<BasePostElement> elements = new ArrayList<>();

    public List<LocalMedia> selectList;
    /**
     * 0 builds NormalPostElement items; any other value builds SeniorPostElement items.
     */
    public int postMode;
    /**
     * Volatile because cancel writes isCancel on the caller's thread while upload reads it inside
     * the user-loading callback; isOriginPic becomes true when at least one picked image was not
     * compressed.
     */
    public volatile boolean isCancel, isOriginPic;

    public void cancel() {
        isCancel = true;
        if (cosXmlSimpleService != null) {
            cosXmlSimpleService.cancelAll();
        }
        if (mVideoPublish != null) {
            mVideoPublish.cancelPublish();
        }
        // setValue requires the main thread, so cancel must be called there; observers then see
        // null rather than a final state, while progress is posted so it may arrive later.
        state.setValue(null);
        progress.postValue(0);
    }

    public void upload() {
        upload(false);
    }

    public void upload(boolean useRemoteKeys) {
        isCancel = false;
        isOriginPic = false;
        // With nothing selected, no state or progress is posted at all.
        if (selectList == null || selectList.size() == 0) {
            return;
        }

        Map<String, String> urls = new LinkedHashMap<>();
        // The rest runs once the current user is loaded; a load error shows the same please-login
        // toast as a user without a uid.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(userBean -> {
            if (userBean == null || TextUtils.isEmpty(userBean.getUid())) {
                SimpleToast.showShort(Utils.getApp().getString(R.string.please_login));
                return;
            }

            // Images are only collected here. The first video starts its own upload and returns
            // from the callback, so no image batch is sent and later items are not examined.
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    if (!media.isCompressed()) {
                        isOriginPic = true;
                    }

                    BasePostElement element = postMode == 0 ? new NormalPostElement(1) : new SeniorPostElement(1);
                    // The compressed copy is sent when it exists; otherwise the original path is
                    // used, which also marks the batch as an original-picture upload.
                    if (media.isCompressed()) {
                        element.localUrl = media.getCompressPath();
                    } else {
                        element.localUrl = media.getPath();
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat("_yyyyMMddHHmmssSSS");
                    String dateline = sdf.format(new Date(System.currentTimeMillis()));
                    // The remote name is the uid, an underscore and the time down to milliseconds,
                    // the loop index, and the file extension. The index keeps names distinct when
                    // two images format to the same millisecond, and the LinkedHashMap keeps pick
                    // order.
                    urls.put(userBean.getUid() + dateline + i + "." + UriUtil.getFileExtension(element.localUrl), element.localUrl);
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    state.postValue(LOADING);
                    progress.postValue(0);
                    UploadHelper.uploadVideo(Utils.getApp(), media.getPath(), new UploadHelper.UploadListener() {
                        @Override
                        public void onProgress(long uploadedBytes, long totalBytes) {
                            // Guards the division below against an unknown or zero total.
                            if (totalBytes <= 0) {
                                return;
                            }
                            // Computed in long before the cast. 512 of 1024 bytes gives 50, and
                            // 1024 of 1024 gives 100, which is held back to 99 so that only
                            // onResult posts 100.
                            int progressInt = (int) ((uploadedBytes * 100) / totalBytes);
                            MediaProcessorVM.this.progress.postValue(progressInt > 99 ? 99 : progressInt);
                        }

                        @Override
                        public void onResult(VodUploadResult result) {
                            // retCode 0 is treated as success. The result becomes the only
                            // element, of type 2, and keeps the local path plus the returned video
                            // and cover URLs.
                            if (result.retCode == 0) {
                                MediaProcessorVM.this.progress.postValue(100);
                                elements.clear();
                                if (postMode == 0) {
                                    BasePostElement element = new NormalPostElement(2);
                                    element.localUrl = media.getPath();
                                    element.videoUrl = result.videoUrl;
                                    element.coverUrl = result.coverUrl;
                                    elements.add(element);
                                } else {
                                    BasePostElement element = new SeniorPostElement(2);
                                    element.localUrl = media.getPath();
                                    element.videoUrl = result.videoUrl;
                                    element.coverUrl = result.coverUrl;
                                    elements.add(element);
                                }
                                state.postValue(SUCCESS);
                            } else {
                                state.postValue(ERROR);
                            }
                        }

                        @Override
                        public void onSessionReady(VodUploader uploader) {
                            // Kept so that cancel can call cancelPublish on this session.
                            mVideoPublish = uploader;
                        }
                    });
                    return;
                }
            }

            progress.postValue(0);
            state.postValue(LOADING);

            // A cancel that came while the user was loading stops here, before any transfer
            // starts, and only a cancel-labelled statistics event is recorded.
            if (!isCancel) {
                UploadHelper.uploadFiles(Utils.getApp(), UploadHelper.fetchImgUploadSecret(), urls, new UploadHelper.UploadCallback() {
                    @Override
                    public void onSuccess2(Map<String, String> uploads, Map<String, String> outUrls, TmpSecretBean tmpSecretBean) {
                        elements.clear();
                        // With useRemoteKeys, the keys of outUrls are used and each value is
                        // already the full image URL. Otherwise the keys come from uploads, and
                        // the URL is built from the secret's image domain, the returned key and a
                        // format suffix.
                        for (String key : useRemoteKeys ? outUrls.keySet() : uploads.keySet()) {
                            BasePostElement element = postMode == 0 ? new NormalPostElement(1) : new SeniorPostElement(1);
                            element.localUrl = key;
                            if (useRemoteKeys) {
                                element.imgUrl = outUrls.get(key);
                            } else {
                                String coskey = outUrls.get(key);
                                String slash = "/";
                                // The joining slash is dropped when the domain is null or already
                                // ends with one, or when the key is null or starts with one. For
                                // example, domain D and key a/b.jpg give D/a/b.jpg followed by the
                                // jpg suffix.
                                if (tmpSecretBean.getImg_domain() == null || tmpSecretBean.getImg_domain().endsWith("/") || coskey == null || coskey.startsWith("/")) {
                                    slash = "";
                                }
                                // This is a case-sensitive suffix test on the map key, so only
                                // names ending in lowercase gif get the gif suffix.
                                if (key != null && key.endsWith("gif")) {
                                    element.imgUrl = tmpSecretBean.getImg_domain() + slash + coskey + tmpSecretBean.getExtension_gif();
                                } else {
                                    element.imgUrl = tmpSecretBean.getImg_domain() + slash + coskey + tmpSecretBean.getExtension_jpg();
                                }
                            }
                            elements.add(element);
                        }

                        HashMap<String, String> map = new HashMap<>();
                        // The statistics label distinguishes batches that include an uncompressed
                        // image from fully compressed ones.
                        if (isOriginPic) {
                            map.put("source", "原图上传");
                        } else {
                            map.put("source", "普通上传");
                        }
                        StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_Image", map);
                        MediaProcessorVM.this.state.postValue(SUCCESS);
                    }

                    @Override
                    public void onFail2() {
                        HashMap<String, String> map = new HashMap<>();
                        // A failure is recorded under the same event with its own label before
                        // ERROR is posted.
                        map.put("source", "上传失败");
                        StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_Image", map);
                        MediaProcessorVM.this.state.postValue(ERROR);
                    }

                    @Override
                    public void onProgress(int item) {
                        // The helper's value is passed through unchanged as the percent.
                        MediaProcessorVM.this.progress.postValue(item);
                    }

                    @Override
                    public void onServiceReady(CosXmlSimpleService cosXmlSimpleService) {
                        MediaProcessorVM.this.cosXmlSimpleService = cosXmlSimpleService;
                    }
                });
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("source", "取消");
                StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_Image", map);
            }
        }, error -> SimpleToast.showShort(Utils.getApp().getString(R.string.please_login)));
    }

}
