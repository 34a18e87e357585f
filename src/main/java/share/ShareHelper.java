/*
 * Shares a link with a title, summary and image through QQ, QZone, WeChat chat, WeChat timeline or
 * the clipboard. share builds the channel array on first use and dispatches by index; every
 * channel reads the same string-keyed map and may report through a ShareCallback. QQ and QZone
 * share bundle setup in BaseShare and wrap the callback in a ShareListener, while WeChat may load
 * the image before sending.
 */
package share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;

import com.blankj.utilcode.util.ClipboardUtils;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import coil.target.Target;

import java.util.ArrayList;
import java.util.Map;

import app.qq.QqLogin;

public class ShareHelper {
  /**
   * Set by the WeChat channel to its latest callback before each attempt, including attempts that
   * fail at once.
   */
  public static ShareCallback pendingCallback;
  /**
   * Built on the first share call; index 0 is QQ, 1 QZone, 2 WeChat chat, 3 WeChat timeline and 4
   * copy link.
   */
  public static ShareChannel[] channels;

  /**
   * 分享功能
   */
  public static void share(int channel, Activity activity, Map<Object, Object> map,
      ShareCallback callback) {
    if (channels == null) {
      channels = new ShareChannel[] {
          new QqShare(), new QzoneShare(), new WeChatShare(SendMessageToWX.Req.WXSceneSession),
          new WeChatShare(SendMessageToWX.Req.WXSceneTimeline), new CopyLinkShare()
      };
    }
    // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
    channels[channel].share(activity, map, callback);
  }

  /**
   * ShareActivity
   */
  public interface ShareActivity {
    void setUIListener(IUiListener listener);
  }

  /**
   * 分享回调
   */
  public interface ShareCallback {
    void onComplete(Object response);

    void onError(Object error);

    void onCancel();
  }

  /**
   * 微信
   */
  public static class WeChatShare extends ShareChannel {
    public final int scene;
    /**
     * Created from the first activity shared with, then reused for later shares on this channel.
     */
    public volatile IWXAPI wxApi;

    public WeChatShare(int scene) {
      this.scene = scene;
    }

    @Override public void share(Activity activity, final Map<Object, Object> map,
        final ShareCallback callback) {
      if (wxApi == null) {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
      }
      pendingCallback = callback;
      // Without the client installed, the callback gets an empty-string error and a long toast is
      // shown; nothing is sent.
      if (!wxApi.isWXAppInstalled()) {
        // 未安装客户端
        if (callback != null) {
          callback.onError("");
        }
        SimpleToast.showLong(Utils.getApp().getString(2131886413));
        return;
      }

      // A loaded image is sent as the page icon; a failed load sends the page with a null icon.
      // Either way the send waits until the load finishes.
      if (map.get("shareImageKey") != null) {
        String shareImage = (String) map.get("shareImageKey");
        // The send happens inside the load callbacks, so when an image is set share returns before
        // anything reaches WeChat.
        MyImageLoader.load(Utils.getApp(), shareImage, 0, 0, new Target() {
          @Override public void onStart(Drawable placeholder) {

          }

          @Override public void onError(Drawable errorDrawable) {
            if (!sendWebpage(map, null) && callback != null) {
              callback.onError("");
            }
          }

          @Override public void onSuccess(Drawable drawable) {
            if (!sendWebpage(map, drawable) && callback != null) {
              callback.onError("");
            }
          }
        });
      } else if (!sendWebpage(map, null) && callback != null) {
        callback.onError("");
      }
    }

    /**
     * Builds a web page message from the map's URL, title and optional summary, adds a PNG
     * thumbnail when an icon is given, and sends it to this channel's scene; returns the sendReq
     * result, with a short toast when false.
     */
    public final boolean sendWebpage(Map<Object, Object> map, Drawable icon) {
      WXWebpageObject webpage = new WXWebpageObject();
      webpage.webpageUrl = (String) map.get("shareUrlKey");
      WXMediaMessage msg = new WXMediaMessage(webpage);
      msg.title = (String) map.get("shareTitleKey");
      // A summary that is not a String is left out rather than causing a ClassCastException.
      if (map.get("shareSummaryKey") != null && map.get("shareSummaryKey") instanceof String) {
        msg.description = (String) map.get("shareSummaryKey");
      }

      // extractThumbnail scales and center-crops, so a 400 by 300 icon keeps its middle 300 by 300
      // square, shrunk to 120 by 120.
      if (icon != null) {
        // WeChat refuses a web page thumbnail over 64 KB, so the icon is cut to a 120 px square.
        msg.thumbData = ImageUtils.bitmap2Bytes(
            ThumbnailUtils.extractThumbnail(ImageUtils.drawable2Bitmap(icon), 120, 120),
            Bitmap.CompressFormat.PNG, 100);
      }

      //调用api接口发送数据到微信
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      // The transaction is the type followed by the current time in milliseconds, so webpage and
      // 1234 give webpage1234.
      req.transaction = buildTransaction("webpage");
      req.message = msg;
      req.scene = scene;
      boolean success = wxApi.sendReq(req);
      if (!success) {
        SimpleToast.showShort(Utils.getApp().getString(2131886251));
      }
      return success;
    }

    public final String buildTransaction(final String type) {
      return (type == null) ? String.valueOf(System.currentTimeMillis())
          : type + System.currentTimeMillis();
    }
  }

  /**
   * QQ
   */
  public static class QqShare extends BaseShare {
    /**
     * Adds the single image URL, which may be null, to the bundle from BaseShare, hands the
     * listener to the activity when it is a ShareActivity, and shares through the Tencent instance
     * from QqLogin.
     */
    @Override public void shareBundle(Activity activity, Bundle bundle,
        final Map<Object, Object> map, final ShareCallback callback) {
      StatisticsUtils.buryPoint("click_app_colg_Communt_ShareQQ");
      bundle.putString("imageUrl", (String) map.get("shareImageKey"));
      ShareListener listener = new ShareListener(callback);
      if (activity instanceof ShareActivity) {
        ((ShareActivity) activity).setUIListener(listener);
      }
      QqLogin.getOrCreateTencent().shareToQQ(activity, bundle, listener);
    }
  }

  /**
   * QZone
   */
  public static class QzoneShare extends BaseShare {
    @Override public void shareBundle(Activity activity, Bundle bundle,
        final Map<Object, Object> map, final ShareCallback callback) {
      StatisticsUtils.buryPoint("click_app_colg_Communt_ShareQzone");
      // QZone takes a list of image URLs, so the single image is wrapped; with no image the list
      // is empty, not null.
      ArrayList<String> imageUrlList = new ArrayList<>(1);
      if (map.get("shareImageKey") != null) {
        imageUrlList.add((String) map.get("shareImageKey"));
      }
      bundle.putStringArrayList("imageUrl", imageUrlList);
      ShareListener listener = new ShareListener(callback);
      if (activity instanceof ShareActivity) {
        ((ShareActivity) activity).setUIListener(listener);
      }
      QqLogin.getOrCreateTencent().shareToQzone(activity, bundle, listener);
    }
  }

  /**
   * CopyLinkShare
   */
  public static class CopyLinkShare extends ShareChannel {
    /**
     * Copies the URL to the clipboard, shows a short toast and reports completion with an empty
     * string straight away.
     */
    @Override public void share(Activity activity, Map<Object, Object> map, ShareCallback callback) {
      StatisticsUtils.buryPoint("click_app_colg_Communt_ShareLink");
      ClipboardUtils.copyText((CharSequence) map.get("shareUrlKey"));
      SimpleToast.showShort(Utils.getApp().getString(2131886305));
      if (callback != null) {
        callback.onComplete("");
      }
    }
  }

  public static abstract class ShareChannel {

    public abstract void share(Activity activity, Map<Object, Object> map, ShareCallback callback);
  }

  /**
   * Bundle setup for QQ and QZone: a null map returns without calling the callback; otherwise
   * title, target URL and, when present, summary and app name go into a bundle with req_type 1
   * before the subclass sends.
   */
  public static abstract class BaseShare extends ShareChannel {

    @Override
    public void share(Activity activity, Map<Object, Object> map, ShareCallback callback) {
      if (map == null) {
        return;
      }
      Bundle bundle = new Bundle();
      bundle.putInt("req_type", 1);
      bundle.putString("title", (String) map.get("shareTitleKey"));
      bundle.putString("targetUrl", (String) map.get("shareUrlKey"));
      if (map.get("shareSummaryKey") != null) {
        bundle.putString("summary", (String) map.get("shareSummaryKey"));
      }
      if (map.get("shareAppNameKey") != null) {
        bundle.putString("appName", (String) map.get("shareAppNameKey"));
      }
      shareBundle(activity, bundle, map, callback);
    }

    public abstract void shareBundle(Activity activity, Bundle bundle, Map<Object, Object> map,
        ShareCallback callback);
  }

  /**
   * Adapts Tencent's IUiListener to ShareCallback, passing each result through unchanged and
   * dropping warnings; with a null callback every event is ignored.
   */
  public static class ShareListener implements IUiListener {
    public ShareCallback callback;

    public ShareListener(ShareCallback callback) {
      this.callback = callback;
    }

    @Override public void onError(UiError uiError) {
      if (callback != null) {
        callback.onError(uiError);
      }
    }

    @Override public void onCancel() {
      if (callback != null) {
        callback.onCancel();
      }
    }

    @Override public void onComplete(Object response) {
      if (callback != null) {
        callback.onComplete(response);
      }
    }

    @Override public void onWarning(int i) {

    }
  }
}
