/*
 * Mutable holder for an image-string list, an int index and a pid string; fields start as null and
 * 0, and setImages keeps the given list reference rather than a copy.
 */
package cn.dratero.community.webview.jsbridge;

import java.util.ArrayList;

public class WebImagesBean {
    private ArrayList<String> images;
    private int index;
    private String pid;

    public WebImagesBean() {
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public int getIndex() {
        return index;
    }

    public String getPid() {
        return pid;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
