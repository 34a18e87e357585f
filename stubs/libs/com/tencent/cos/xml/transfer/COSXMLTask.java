// Stand-in for the cloud object storage SDK: one upload, sent to the forum server replacement instead of the
// object store: the file's bytes are POSTed to <forum base URL>/upload?name=<object key>, which answers
// {"url": "<where it serves the file>"}; that URL is the result's accessUrl. The forum base URL is the app's own
// setting (NetworkManager.baseUrl) at the time of the upload. Listeners run on the upload thread; a listener set
// after the upload ended still gets its outcome; a cancelled upload reports nothing.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.http.NetworkManager;

public class COSXMLTask {

    private final CosXmlSimpleService service;
    private final String key;
    private final String srcPath;
    private final CosXmlRequest request = new CosXmlRequest();
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean finished;
    private volatile boolean cancelled;
    private Thread thread;

    COSXMLTask(CosXmlSimpleService service, String key, String srcPath) {
        this.service = service;
        this.key = key;
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        if (finished) {
            deliver();
        }
    }

    void start() {
        service.register(this);
        thread = new Thread(this::run, "cos-upload");
        thread.setDaemon(true);
        thread.start();
    }

    public void cancel() {
        cancelled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void run() {
        CosXmlResult ok = null;
        CosXmlClientException clientError = null;
        CosXmlServiceException serviceError = null;
        try {
            if (service.getCredentialProvider() != null) {
                // The fetched credentials are thrown away, unlike the real SDK, which signs each
                // request with them; here only a throw from the fetch matters, and it ends the
                // upload as a client failure.
                service.getCredentialProvider().getCredentials();
            }
            String url = post();
            if (url == null) {
                serviceError = new CosXmlServiceException("upload answered no url");
            } else {
                ok = new CosXmlResult();
                ok.accessUrl = url;
            }
        } catch (CosXmlServiceException e) {
            serviceError = e;
        } catch (Exception e) {
            clientError = new CosXmlClientException(e);
        }
        service.unregister(this);
        synchronized (this) {
            result = ok;
            clientException = clientError;
            serviceException = serviceError;
            finished = true;
            deliver();
        }
    }

    private String post() throws Exception {
        File file = new File(srcPath);
        long total = file.length();
        String base = NetworkManager.baseUrl;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // The whole file goes to the forum server replacement in one fixed-length POST, even when
        // TransferConfig asks for slices.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/upload?name=" + URLEncoder.encode(key, "UTF-8")).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(total);
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new InterruptedException("upload cancelled");
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(sent, total);
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new CosXmlServiceException("upload failed: HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            // A body that is not JSON throws here and ends as a client failure, while a missing or
            // empty url ends as a service failure.
            String url = new JSONObject(body.toString("UTF-8")).optString("url", "");
            return url.isEmpty() ? null : url;
        } finally {
            connection.disconnect();
        }
    }

    private void deliver() {
        CosXmlResultListener listener = resultListener;
        if (listener == null || cancelled) {
            return;
        }
        resultListener = null;
        if (result != null) {
            // the whole file, also for a progress listener set after a quick upload had finished
            long length = new File(srcPath).length();
            if (progressListener != null) {
                progressListener.onProgress(length, length);
            }
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }
}
