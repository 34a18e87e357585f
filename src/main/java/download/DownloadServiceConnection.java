/*
 * In-process download service connection: runnables queued in pendingTasks run in order once the
 * service handler connects, and then a connected event naming the main-process service class is
 * published through the event hub.
 */
package download;

import com.liulishuo.filedownloader.services.FileDownloadService;

import event.ServiceConnectionEvent;

import java.util.ArrayList;
import java.util.List;

import service.ServiceHandler;

public class DownloadServiceConnection implements AccountBindingBase, ServiceHandler.ConnectionListener {

  public ServiceHandler connection;
  public boolean connected = false;
  /**
   * 等待任务队列
   */
  public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

  public static final Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class; //使用单进程


  public DownloadServiceConnection() {
  }

  @Override public void onConnected(ServiceHandler connection) {
    this.connection = connection;

    // 获取等待任务列表
    final List<Runnable> tasks = (List<Runnable>) pendingTasks.clone();
    // 清空列表
    pendingTasks.clear();

    // 遍历执行
    for (Runnable runnable : tasks) {
      runnable.run();
    }

    // 通知服务连接
    DownloadEventHub.getImpl().publish(new ServiceConnectionEvent(ServiceConnectionEvent.Status.connected, serviceClass));
  }
}
