package cn.dratero.base.util;

import java.util.Collections;

import cn.dratero.base.constant.MtaConstant;

/**
 * Statistics of the login entry: which screen (source) sent the user to log in.
 */
public class MtaUtils {

    public static void reportLogin(String source) {
        StatisticsUtils.buryPoint(MtaConstant.EventName.click_app_colg_Login,
                Collections.singletonMap(MtaConstant.EventKey.SOURCE, source));
    }
}
