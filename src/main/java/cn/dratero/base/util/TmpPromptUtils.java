/*
 * Shows a short toast with the msg_feature_not_found string through SimpleToast.
 */
package cn.dratero.base.util;

import cn.dratero.base.R;

public class TmpPromptUtils {
    public static void showDeveloping(){
        SimpleToast.showShort(R.string.msg_feature_not_found);
    }
}
