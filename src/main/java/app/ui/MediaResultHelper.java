/*
 * Turns a media picker result into an upload. Only an OK result for the picker's choose request
 * stores the picked items on the view model and starts its upload; any other result is ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import cn.dratero.community.view.MediaProcessorVM;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

public class MediaResultHelper {

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, MediaProcessorVM mediaVm) {
        // This entry point always passes false for isVideo.
        handleSelectedMedia(requestCode, resultCode, data, mediaVm, false);
    }

    public static void handleSelectedMedia(int requestCode, int resultCode, Intent data, MediaProcessorVM mediaVm, boolean isVideo) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频选择结果回调
                    mediaVm.selectList = PictureSelector.obtainMultipleResult(data);
                    // isVideo is passed unchanged to the view model's upload.
                    mediaVm.upload(isVideo);
                    break;
                default:
                    break;
            }
        }
    }
}
