// Stand-in for the hot-fix SDK's initializer: there is no patch service, so initializing does nothing.
package com.tencent.rfix.lib;

import com.tencent.rfix.entry.DefaultRFixApplicationLike;

public final class RFixInitializer {

    private RFixInitializer() {
    }

    public static void initialize(DefaultRFixApplicationLike applicationLike, String appId, String appKey) {
    }
}
