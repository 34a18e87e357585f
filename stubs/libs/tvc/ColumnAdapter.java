// Stand-in for the video upload SDK's upload-route optimiser, which the SDK's network receiver
// (cn.dratero.uploader.videoupload.impl.TVCNetWorkStateReceiver) tells when a network is back. The upload
// stand-in (vod.VodUploader) has no routes to choose, so there is nothing to redo.
package tvc;

public class ColumnAdapter {

    private static final ColumnAdapter INSTANCE = new ColumnAdapter();

    public static ColumnAdapter getInstance() {
        return INSTANCE;
    }

    public void onNetworkConnected() {
    }
}
