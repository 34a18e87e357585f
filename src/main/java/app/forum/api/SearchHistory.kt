/*
 * Keeps search words newest-first as one JSON array under key history_1 in the SPUtils store named
 * search_1. Each method reads and parses the whole array, changes it, and writes it back. Any
 * exception is logged and swallowed.
 */
package app.forum.api

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchHistory {
    companion object {

        /**
         * Returns an empty list when parsing yields null or throws, so callers never see an
         * exception.
         */
        fun getHistory(): List<String> {
            try {
                val jsonHistory = SPUtils.getInstance("search_1").getString("history_1");
                val history = Gson().fromJson<List<String>>(
                    jsonHistory,
                    object : TypeToken<List<String>>() {}.type
                ) ?: ArrayList<String>()
                return history;
            } catch (e: Exception) {
                LogUtils.e(e.toString());
                return ArrayList<String>();
            }
        }


        fun addHistory(word: String) {
            try {
                val jsonHistory = SPUtils.getInstance("search_1").getString("history_1");
                var history = Gson().fromJson<ArrayList<String?>?>(
                    jsonHistory,
                    object : TypeToken<ArrayList<String?>?>() {}.type
                )
                if (history != null) {
                    // A word already present returns early, so it is neither duplicated nor moved
                    // to the front.
                    if (history.contains(word)) {
                        return;
                    }
                    // Trimming happens before inserting: 19 entries drop to 18, then grow to 19,
                    // so the list never exceeds 19.
                    if (history.size > 18) {
                        history.removeAt(history.size - 1);
                    }
                } else {
                    //History为空，添加为空的history;
                    history = ArrayList<String?>();
                }
                history.add(0, word);
                SPUtils.getInstance("search_1").put("history_1", Gson().toJson(history));
            } catch (e: Exception) {
                LogUtils.e(e.toString());
            }
        }

        fun removeHistory(word: String) {
            try {
                val jsonHistory = SPUtils.getInstance("search_1").getString("history_1");
                val history = Gson().fromJson<ArrayList<String?>?>(
                    jsonHistory,
                    object : TypeToken<ArrayList<String?>?>() {}.type
                ) ?: ArrayList<String?>()

                if (history.contains(word)) {
                    history.remove(word);
                }
                // Written back even when the word was absent; a missing list is then saved as an
                // empty array.
                SPUtils.getInstance("search_1").put("history_1", Gson().toJson(history));
            } catch (e: Exception) {
                LogUtils.e(e.toString());
            }
        }

    }
}
