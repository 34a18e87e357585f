package app.channel;

import java.util.Map;

/**
 * The channel written into the APK Signing Block, and the block's other keys.
 */
public class ChannelInfo {

    public final String channel;

    public final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
