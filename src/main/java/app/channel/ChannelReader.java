/*
 * Reads the channel block from an APK as text and parses it as a flat JSON object into a string
 * map. It then splits the "channel" key out from the other keys to build a ChannelInfo. A missing
 * block or invalid JSON gives null instead of an exception.
 */
package app.channel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * APK渠道信息读取工具类
 *
 */
public final class ChannelReader {

    public static ChannelInfo readChannelInfo(File apkFile) {
        Map<String, String> channelMap = readChannelMap(apkFile);
        if (channelMap == null) {
            return null;
        }
        String channel = channelMap.get("channel");
        // Removing the key leaves only the extra keys in the map handed to ChannelInfo. If the key
        // was absent, channel is null.
        channelMap.remove("channel");
        return new ChannelInfo(channel, channelMap);
    }

    public static Map<String, String> readChannelMap(File apkFile) {
        try {
            String blockText = readBlockText(apkFile);
            if (blockText == null) {
                return null;
            }

            // Throws JSONException when the text is not a JSON object. That exception is caught
            // below and turned into null.
            JSONObject objChannel = new JSONObject(blockText);
            Iterator<?> keys = objChannel.keys();
            Map<String, String> channelMap = new HashMap<String, String>();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                channelMap.put(key, objChannel.getString(key));
            }

            return channelMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readBlockText(File apkFile) {
        // ID of the channel block in the APK signing block
        int blockId = 1903654775;

        return ApkSignatureReader.readBlockText(apkFile, blockId);
    }
}
