/*
 * Holds the app's single Retrofit and OkHttpClient in static fields and builds them in
 * initNetwork, which must run before createService. The base URL comes from forum_environment.txt
 * in the app's files directory when that file holds a non-empty string, and otherwise from the
 * built-in host. switchEnvironment asks for storage permission and then writes the chosen URL
 * there through onPermissionResult and writeEnvironment; initNetwork is the only reader. A second
 * pair of methods reads and writes forum_flutter_environment.txt on external storage in the same
 * writeUTF format. The same base URL is also passed to RetrofitHttp and ApiConfig.
 */
package app.http;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.dratero.base.util.SimpleToast;

import com.blankj.utilcode.util.Utils;

import io.reactivex.schedulers.Schedulers;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.landevex.ApiResponseInterceptor;
import net.landevex.ErrorInterceptor;
import net.landevex.NetworkConnectivityInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.tbruyelle.rxpermissions2.RxPermissions;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkManager {
    public static Retrofit retrofit;
    public static OkHttpClient okHttpClient;
    /**
     * Entries go into the client before the three fixed interceptors, and they must be added
     * before initNetwork runs to take effect.
     */
    public static List<Interceptor> interceptors = new ArrayList<>();
    public static long lastUpdateTime;

    public static String baseUrl;

    /**
     * A missing file is created empty first. readUTF then hits end of file, which is caught, so an
     * empty string comes back. Null comes back only when createNewFile reports it could not create
     * the file.
     */
    public static String readFlutterEnvironment() {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "forum_flutter_environment.txt";
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                boolean createResult = file.createNewFile();
                if (!createResult) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileInputStream inputStream = null;
        DataInputStream dataInputStream = null;
        try {
            inputStream = new FileInputStream(file);
            dataInputStream = new DataInputStream(inputStream);
            // Reads one string in DataOutputStream's modified UTF-8 format: a two-byte length
            // followed by the encoded bytes.
            return dataInputStream.readUTF();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Replaces the file: an existing one is deleted and recreated, then the string is written with
     * writeUTF. Any failure toasts or prints and returns false.
     */
    public static boolean writeFlutterEnvironment(String env) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + "forum_flutter_environment.txt";
        File environmentFile = new File(filePath);
        if (environmentFile.exists()) {
            boolean deleteResult = environmentFile.delete();
            if (!deleteResult) {
                SimpleToast.showShort("forum_flutter_environment_fail_can_not_recreate_file");
                return false;
            }
        }
        if (!environmentFile.exists()) {
            try {
                if (!environmentFile.createNewFile()) {
                    SimpleToast.showShort("_fail_can_not_create_file");
                    return false;
                }
            } catch (IOException e) {
                SimpleToast.showShort("_fail_can_not_create_file");
                return false;
            }
        }

        FileOutputStream outputStream = null;
        DataOutputStream dataOutputStream = null;
        try {
            outputStream = new FileOutputStream(environmentFile);
            dataOutputStream = new DataOutputStream(outputStream);
            // writeUTF throws UTFDataFormatException for strings that encode to more than 65535
            // bytes, which lands in the catch and gives false.
            dataOutputStream.writeUTF(env);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public static void switchEnvironment(FragmentActivity activity, final String env) {
        // The permission is requested and the result handled on an io thread. When it is granted,
        // the value goes to forum_environment.txt in the internal files directory, the file
        // readEnvironment and initNetwork use.
        RxPermissions permissions = new RxPermissions(activity);
        permissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .subscribe(granted -> onPermissionResult(env, granted));
    }

    /**
     * Same procedure as writeFlutterEnvironment, but for forum_environment.txt in the app's own
     * files folder.
     */
    public static boolean writeEnvironment(String env) {
        String filePath = Utils.getApp().getFilesDir().getAbsolutePath() +
                File.separator + "forum_environment.txt";
        File environmentFile = new File(filePath);
        if (environmentFile.exists()) {
            boolean deleteResult = environmentFile.delete();
            if (!deleteResult) {
                SimpleToast.showShort("switch_environment_fail_can_not_recreate_file");
                return false;
            }
        }
        if (!environmentFile.exists()) {
            try {
                if (!environmentFile.createNewFile()) {
                    SimpleToast.showShort("switch_environment_fail_can_not_create_file");
                    return false;
                }
            } catch (IOException e) {
                SimpleToast.showShort("switch_environment_fail_can_not_create_file");
                return false;
            }
        }

        FileOutputStream outputStream = null;
        DataOutputStream dataOutputStream = null;
        try {
            outputStream = new FileOutputStream(environmentFile);
            dataOutputStream = new DataOutputStream(outputStream);
            dataOutputStream.writeUTF(env);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * The base URL switchEnvironment stored, or null when none was stored or it can't be read.
     */
    public static String readEnvironment() {
        File file = new File(Utils.getApp().getFilesDir(), "forum_environment.txt");
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return dataInputStream.readUTF();
        } catch (IOException e) {
            return null;
        }
    }

    public static void initNetwork() {
        try {
            // The environment stored by switchEnvironment wins over the built-in host; a value
            // Retrofit rejects lands in the catch below, which deletes the file.
            String environment = readEnvironment();
            // Both a null from readEnvironment and an empty stored string fall back to the
            // built-in host.
            baseUrl = TextUtils.isEmpty(environment) ? "https://bbs.forum.example" : environment;

            // All three timeouts are 15 seconds, and OkHttp retries connection failures.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);

            // Caller-supplied interceptors run first, in list order, ahead of the connectivity,
            // error and API-response interceptors.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            builder.addInterceptor(new NetworkConnectivityInterceptor())
                    .addInterceptor(new ErrorInterceptor())
                    .addInterceptor(new ApiResponseInterceptor());

            // Built before Retrofit and RetrofitHttp so both share one client and its connection
            // pool.
            okHttpClient = builder.build();

            // Retrofit uses this package's GsonConverterFactory, so every BaseResponse parsed
            // through it also updates the stored notice count. The RxJava2 adapter lets services
            // return RxJava types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();

            // The RetrofitHttp path gets the same client and a GsonResponseParser, which applies
            // the same notice check to HttpResponse.
            RetrofitHttp.appendUrl(baseUrl)
                    .setClient(okHttpClient)
                    .setConverter(GsonResponseParser.create());

            ApiConfig.append2(baseUrl);
        } catch (Exception e) {
            // Any failure, such as Retrofit rejecting a malformed stored URL, deletes
            // forum_environment.txt and retries once, and that retry reads no file and uses the
            // built-in host. If the file is absent or can't be deleted, the error is only printed
            // and retrofit keeps its previous value.
            String filePath = Utils.getApp().getFilesDir().getAbsolutePath() +
                    File.separator + "forum_environment.txt";
            File environmentFile = new File(filePath);
            e.printStackTrace();
            if (environmentFile.exists() && environmentFile.delete()) {
                initNetwork();
            }
        }
    }

    public static synchronized void setLastUpdateTime(long lastUpdateTime) {
        NetworkManager.lastUpdateTime = lastUpdateTime;
    }

    public static <T> T createService(Class<T> service) {
        // Requires initNetwork to have set retrofit first.
        return retrofit.create(service);
    }

    /**
     * Runs from switchEnvironment's subscription. The boolean returned by writeEnvironment is not
     * checked, so a failed write shows only writeEnvironment's own toast or log.
     */
    public static void onPermissionResult(final String env, Boolean granted) throws Exception {
        if (granted) {
            writeEnvironment(env);
        } else {
            SimpleToast.showShort("no write external storage permission , switch failed!");
        }
    }
}
