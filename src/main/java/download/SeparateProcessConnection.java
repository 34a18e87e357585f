/*
 * Binder connection to the download service running in its own process: the constructor gives that
 * service class to the base connection, and the overrides build the callback stub, turn the raw
 * binder into the service interface, and register or unregister the stub with it. Each message
 * snapshot the remote service sends to the stub is posted to the shared snapshot flow.
 */
package download;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.services.FileDownloadService;

import ipc.DownloadServiceInterface;
import ipc.MessageCallbackInterface;

import message.SnapshotFlow;

import service.BaseServiceConnection;

public class SeparateProcessConnection extends BaseServiceConnection<SeparateProcessConnection.MessageCallback, DownloadServiceInterface> {
    public SeparateProcessConnection() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public MessageCallback createCallback() {
        return new MessageCallback();
    }

    @Override
    public DownloadServiceInterface toInterface(IBinder service) {
        // For a binder from another process, asInterface returns a proxy that marshals each call
        // across processes.
        return DownloadServiceInterface.Stub.asInterface(service);
    }

    @Override
    public void registerCallback(DownloadServiceInterface callback, MessageCallback callbackStub) throws RemoteException {
        callback.registerMessageCallback(callbackStub);
    }

    @Override
    public void unregisterCallback(DownloadServiceInterface callback, MessageCallback callbackStub) throws RemoteException {
        callback.unregisterMessageCallback(callbackStub);
    }

    public static class MessageCallback extends MessageCallbackInterface.Stub {
        @Override
        public void onMessage(MessageSnapshot messageSnapshot) throws RemoteException {
            SnapshotFlow.getInstance().post(messageSnapshot);
        }
    }
}
