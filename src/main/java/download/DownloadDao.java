/*
 * Saves download models and finds a task id by link.
 */
package download;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadDao {

  public boolean saveModel(FileDownloadModel mode);

  public int findTaskId(String link, int isFileName);
}
