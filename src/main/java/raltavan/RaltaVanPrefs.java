/*
 * Reads the signTable preferences file, the same file that SignTimePrefs uses. hasSignedCampaign
 * stays false until hasRaltaVanTag is stored as true.
 */
package raltavan;

import com.blankj.utilcode.util.SPUtils;

public class RaltaVanPrefs {

    public static SPUtils getPrefs() {
        return SPUtils.getInstance("signTable");
    }
    public static boolean hasSignedCampaign() {
        return getPrefs().getBoolean("hasRaltaVanTag", false);
    }
}
