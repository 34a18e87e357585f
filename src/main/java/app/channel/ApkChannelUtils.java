/*
 * Finds the installed APK's path from the Context's ApplicationInfo and passes it to ChannelReader
 * to read the channel info stored in the APK signing block. Each failure becomes null: no
 * ApplicationInfo, an empty path or an unreadable block. getChannelOrDefault swaps a null
 * ChannelInfo for the caller's default.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * APK渠道信息读取工具类
 *
 */
public final class ApkChannelUtils {

    @Nullable
    public static String getApkPath(@NonNull Context context) {
        // Any Throwable raised while asking the Context is swallowed, so callers see null instead
        // of an exception.
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            if (appinfo == null) {
                return null;
            }
            return appinfo.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }


    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        ChannelInfo channelInfo = readChannelInfo(context);
        if (channelInfo == null) {
            return defaultChannel;
        }
        return channelInfo.getChannel();
    }

    @Nullable
    public static ChannelInfo readChannelInfo(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelReader.readChannelInfo(new File(apkPath));
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        // With null as the default, an APK that has no channel block gives null here.
        return getChannelOrDefault(context, null);
    }
}
