/*
 * Static helpers for Android Uri values: they tell forum thread links apart, check whether a
 * scheme is supported, rewrite one query parameter, and test whether a host belongs to a domain.
 * replaceQueryParam and replaceUriQueryParam rebuild the query string, and the appendOrReplace
 * methods pass fixed keys to them. No state is shared beyond the two domain constants.
 */
package cn.dratero.base.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.util.Set;

/**
 * @Description Uri工具
 */
public class UriUtil {

    public static final String QQ_DOMAIN = "qq.com";
    public static final String QQ_DOMAIN_ = "qq.com/";

    /**
     * The path is turned into a file URI first, so MimeTypeMap gets a URL-form string to take the
     * extension from.
     */
    public static String getFileExtension(String filePath) {
        //Get the file URI from its path
        Uri uri = Uri.fromFile(new File(filePath));
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    }

    /**
     * A null uri is never a thread. A numeric url_open_type decides on its own: "0" gives true and
     * "1" gives false. A non-numeric value such as "abc", or an opaque URI that cannot be queried,
     * throws, is caught and gives true.
     */
    public static boolean isThread(Uri uri) {
        if (uri == null) {
            return false;
        }

        try {
            String value = uri.getQueryParameter("url_open_type");

            if (TextUtils.isEmpty(value)) {
                // With no url_open_type, a link counts as a thread if a mod or goto marker is
                // present or the link starts with the thread path prefix.
                return isViewThreadMod(uri) || isViewPostMod(uri) || isGotoFindPost(uri)
                        || uri.toString().startsWith("http://bbs.forum.example/thread")
                        || uri.toString().startsWith("https://bbs.forum.example/thread");
            }

            return Integer.valueOf(value) <= 0;
        } catch (Exception ignored) {
        }

        return true;

    }

    public static boolean isViewThreadMod(Uri uri) {
        // The match is exact and case-sensitive, so "ViewThread" does not count.
        return !TextUtils.isEmpty(uri.getQueryParameter("mod")) && "viewthread".equals(uri.getQueryParameter("mod"));
    }

    public static boolean isViewPostMod(Uri uri) {
        return !TextUtils.isEmpty(uri.getQueryParameter("mod")) && "viewpost".equals(uri.getQueryParameter("mod"));
    }

    public static boolean isGotoFindPost(Uri uri) {
        return !TextUtils.isEmpty(uri.getQueryParameter("goto")) && "findpost".equals(uri.getQueryParameter("goto"));
    }

    /**
     * Uri是否支持
     */
    public static boolean isSupportScheme(Uri uri) {
        // A null uri, or one with an empty or null scheme, counts as supported.
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme != null && scheme.length() > 0) {
                // Any scheme starting with "http" in any case passes, so "HTTP" gives true. Other
                // schemes must start with "colg" case-sensitively, so "ftp" and "Colg" give false.
                if (!scheme.toLowerCase().startsWith("http")
                        && !scheme.toLowerCase().startsWith("https")) {
                    if (!scheme.startsWith("colg"))
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * Names keep their original order, and an existing key keeps its position: "a?x=1&y=2" with
     * y=3 gives "a?x=1&y=3". A new key goes last. A repeated name keeps only its first value, and
     * any exception gives "".
     */
    public static String replaceQueryParam(String url, String key, String value) {
        try {
            Uri oldUri = Uri.parse(url);
            Set<String> names = oldUri.getQueryParameterNames();
            Uri.Builder newBuilder = oldUri.buildUpon().clearQuery();

            //重新拼装参数
            for (String queryName : names) {
                //包括原来的key参数
                newBuilder.appendQueryParameter(queryName, queryName.equals(key) ? value : oldUri.getQueryParameter(queryName));
            }

            if (!names.contains(key)) {
                //需要新增新的参数
                newBuilder.appendQueryParameter(key, value);
            }

            //获取新的url
            return newBuilder.build().toString();
        } catch (Exception e) {
        }

        return "";
    }

    public static Uri replaceUriQueryParam(String url, String key, String value) {
        try {
            Uri oldUri = Uri.parse(url);
            Set<String> names = oldUri.getQueryParameterNames();
            Uri.Builder newBuilder = oldUri.buildUpon().clearQuery();

            //重新拼装参数
            for (String queryName : names) {
                //包括原来的key参数
                newBuilder.appendQueryParameter(queryName, queryName.equals(key) ? value : oldUri.getQueryParameter(queryName));
            }

            if (!names.contains(key)) {
                //需要新增新的参数
                newBuilder.appendQueryParameter(key, value);
            }

            //获取新的url
            return newBuilder.build();
        } catch (Exception ignore) {
        }

        // On failure this returns the forum home Uri instead of an empty value.
        return Uri.parse("https://bbs.forum.example");
    }

    /**
     * 添加附加操作系统符
     */
    public static Uri appendOrReplaceOSUri(String uri) {
        return UriUtil.replaceUriQueryParam(uri, "app_os", "2");
    }

    /**
     * 添加附加操作系统符
     */
    public static String appendOrReplaceOSUrl(String uri) {
        return UriUtil.replaceQueryParam(uri, "app_os", "2");
    }

    /**
     * 添加附加版本号
     */
    public static Uri appendOrReplaceVersionUri(String uri) {
        // The value is the running app's version name, so each rewritten link carries the
        // installed build.
        return UriUtil.replaceUriQueryParam(uri, "app_version", AppUtils.getAppVersionName());
    }

    /**
     * 添加附加版本号
     */
    public static String appendOrReplaceVersionUrl(String uri) {
        return UriUtil.replaceQueryParam(uri, "app_version", AppUtils.getAppVersionName());
    }

    public static boolean isColg(Uri uri) {
        // A null host is never a match, and subdomains of the forum domain also match.
        return uri.getHost() != null && (isHostOf(uri.getHost(), "forum.example")
                || isHostOf(uri.getHost(), "forum.example/"));
    }

    public static boolean isQQ(Uri uri) {
        return uri.getHost() != null && (isHostOf(uri.getHost(), QQ_DOMAIN)
                || isHostOf(uri.getHost(), QQ_DOMAIN_));
    }

    private static boolean isHostOf(String host, String domain) {
        String lowerHost = host.toLowerCase();
        // Only the host is lowercased. The leading dot stops look-alike hosts from matching:
        // "bbs.qq.com" matches qq.com, but "myqq.com" does not.
        return lowerHost.equals(domain) || lowerHost.endsWith("." + domain);
    }
}
