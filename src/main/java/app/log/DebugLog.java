/*
 * Static debug, info and error log calls whose bodies are empty, so messages produce no output.
 */
package app.log;

public class DebugLog {
    public static void debug(String msg) {
    }

    public static void info(String msg) {
    }

    public static void error(String msg) {
    }
}
