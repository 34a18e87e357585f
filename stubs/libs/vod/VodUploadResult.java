// Stand-in for the video upload SDK: the outcome of a video upload; retCode 0 is success, and videoUrl the URL
// the video is served at. coverUrl stays empty (no cover is made).
package vod;

public class VodUploadResult {
    public int retCode;
    public String videoUrl;
    public String coverUrl;
}
