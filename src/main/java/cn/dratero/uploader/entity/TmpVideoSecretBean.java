/*
 * Holds a video upload signature, its timeout kept as text, and a video_coding_img value exposed
 * through getVideoCodingImg/setVideoCodingImg, so accessor-based tools see that property as
 * videoCodingImg.
 */
package cn.dratero.uploader.entity;

public class TmpVideoSecretBean {

    private String sign;
    private String time_out;
    private String video_coding_img;


    public String getSign() {
        return sign;
    }

    public String getTime_out() {
        return time_out;
    }

    public String getVideoCodingImg() {
        return video_coding_img;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime_out(String time_out) {
        this.time_out = time_out;
    }

    public void setVideoCodingImg(String video_coding_img) {
        this.video_coding_img = video_coding_img;
    }
}
