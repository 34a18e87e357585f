// Stand-in for the video upload SDK: uploads the video file the way the cloud upload stand-in does (to the forum
// server replacement, com.tencent.cos.xml.transfer.COSXMLTask) and reports its URL as videoUrl.
package vod;

import android.content.Context;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;

public class VodUploader {

    private final CosXmlSimpleService service;
    private VodUploadListener listener;

    public VodUploader(Context context) {
        service = new CosXmlSimpleService(context, new CosXmlServiceConfig.Builder().builder(), null);
    }

    public void setListener(VodUploadListener listener) {
        this.listener = listener;
    }

    public void upload(VodUploadRequest request) {
        String key = "video/" + System.currentTimeMillis() + "_" + new File(request.videoPath).getName();
        COSXMLTask task = new TransferManager(service, new TransferConfig.Builder().build())
                .upload(null, key, request.videoPath, null);
        task.setCosXmlProgressListener((complete, target) -> {
            VodUploadListener l = listener;
            if (l != null) {
                l.onProgress(complete, target);
            }
        });
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosRequest, CosXmlResult cosResult) {
                VodUploadResult result = new VodUploadResult();
                result.retCode = 0;
                result.videoUrl = cosResult.accessUrl;
                report(result);
            }

            @Override
            public void onFail(CosXmlRequest cosRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                VodUploadResult result = new VodUploadResult();
                result.retCode = -1;
                report(result);
            }
        });
    }

    private void report(VodUploadResult result) {
        VodUploadListener l = listener;
        if (l != null) {
            l.onResult(result);
        }
    }

    public void cancelPublish() {
        service.cancelAll();
    }
}
