/*
 * Keeps one shared ApiConfig, created lazily by apiConfig, whose base URL text append2 overwrites;
 * append2 returns the companion so calls can chain.
 */
package app.http

class ApiConfig private constructor() {

    /** Base URL. */
    private val url = StringBuilder()

    /** Request parameters. */
    private val params = HashMap<String, String>()

    companion object {
        @Volatile
        private var instance: ApiConfig? = null

        /**
         * Singleton instance; call [append2] to set the base URL.
         */
        val apiConfig
            get(): ApiConfig {
                if (instance != null) {
                    return instance as ApiConfig
                } else {
                    return synchronized(this) {
                        // Re-checked under the lock so two threads that both saw null on the fast
                        // path create only one instance.
                        if (instance == null) {
                            instance = ApiConfig()
                        }
                        return instance as ApiConfig
                    }
                }
            }

        /**
         * Replace the base URL with [baseUrl].
         */
        @JvmStatic
        fun append2(baseUrl: String): Companion {
            // Clearing first replaces rather than concatenates, so "a/" then "b/" leaves "b/".
            apiConfig.url.clear().append(baseUrl)
            return this
        }
    }
}
