// Stand-in for the video upload SDK: what to upload (the server's upload signature and the local video file).
package vod;

public class VodUploadRequest {
    public String sign;
    public String videoPath;
}
