// Stand-in for the video upload SDK: progress and outcome of a video upload.
package vod;

public interface VodUploadListener {
    void onResult(VodUploadResult result);

    void onProgress(long uploadBytes, long totalBytes);
}
