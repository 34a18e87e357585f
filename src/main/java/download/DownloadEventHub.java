/*
 * File downloader event pool shared through getImpl; its single instance is created when the
 * nested holder class first loads.
 */
package download;

import com.liulishuo.filedownloader.event.DownloadEventPoolImpl;

public class DownloadEventHub extends DownloadEventPoolImpl {

  public DownloadEventHub() {
  }

  public static DownloadEventHub getImpl() {
    return InstanceHolder.getInstance();
  }

  public static class InstanceHolder {
    public final static DownloadEventHub instance = new DownloadEventHub();

    public static DownloadEventHub getInstance() {
      return instance;
    }
  }
}
