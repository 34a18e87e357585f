/*
 * Chooses, when the single instance is built, between an in-process download service connection
 * and a separate-process one according to the useMainProcess setting, and keeps the choice as
 * delegate. The instance lives in a nested holder class and is created when that class is first
 * loaded.
 */
package download;

import config.DownloadProperties;

import service.ServiceHandler;

public class ConnectionManager implements AccountBindingBase {
    final public AccountBindingBase delegate;

    public ConnectionManager() {
        // 判断是否存在独立进程, 创建对应连接管理器
        this.delegate = DownloadProperties.getInstance().useMainProcess
                ? new DownloadServiceConnection()
                : new SeparateProcessConnection();
    }

    /**
     * Returns null whenever the separate-process connection was chosen.
     */
    public static ServiceHandler.ConnectionListener getConnectedListener() {
        // 当且仅当使用 DownloadServiceConnection 时, 返回连接监听
        return getInstance().delegate instanceof DownloadServiceConnection
                ? (DownloadServiceConnection) getInstance().delegate
                : null;
    }

    public static ConnectionManager getInstance() {
        return ConnectionManager.InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public final static ConnectionManager instance = new ConnectionManager();

        public static ConnectionManager getInstance() {
            return instance;
        }
    }
}
