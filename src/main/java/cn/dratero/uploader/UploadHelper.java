/*
 * Obtains temporary upload credentials from the app's backend and uses them either to upload a
 * batch of local files to object storage or to upload one video through VodUploader. Each fetch
 * method builds a parameter map for SecretApi; the user-bound ones first load the current user on
 * the io scheduler and then chain the request. uploadFiles subscribes to a credential Observable
 * and builds one COS service and TransferManager from the returned region and secret. It then
 * uploads the map's entries one after another: uploadNextFile starts a file, and that file's
 * success listener calls continueUpload for the next, until the iterator runs out and onSuccess2
 * reports the collected maps. Overall progress is recomputed on every progress event from per-file
 * maps shared by the whole batch.
 */
package cn.dratero.uploader;

import android.content.Context;
import android.text.TextUtils;

import app.http.NetworkManager;
import app.upload.SecretApi;
import app.upload.SecretCredentialProvider;
import vod.VodUploadListener;
import vod.VodUploadRequest;
import vod.VodUploadResult;
import vod.VodUploader;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.FileUtils;
import cn.dratero.uploader.entity.TmpSecretBean;
import cn.dratero.uploader.entity.TmpVideoSecretBean;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import session.UserSessionManager;

public class UploadHelper {
	/**
	 * Builds a request keyed by phone number and zone code; unlike the user-bound fetchers below,
	 * it does not load the current user first.
	 */
	public static Observable<BaseResponse<TmpSecretBean>> fetchMobileUploadKey(String mobile, String zone) {
		Map<String, String> params = new HashMap<>();
		params.put("app_mod", "app_mobile");
		params.put("act", "getUploadThumbKey");
		params.put("mobile", mobile);
		params.put("cmcode", zone);
		return NetworkManager.createService(SecretApi.class).fetchSecret(params);
	}

	/**
	 * Uses the same secret endpoint, identified by third-party login values instead of a phone
	 * number; each argument is sent unchanged under its own parameter name.
	 */
	public static Observable<BaseResponse<TmpSecretBean>> fetchQqUploadKey(String thirdToken, String thirdOpenId, String accessToken, String unionId) {
		Map<String, String> params = new HashMap<>();
		params.put("app_mod", "app_qq");
		params.put("act", "getUploadThumbKey");
		params.put("token", thirdToken);
		params.put("openid", thirdOpenId);
		params.put("access_token", accessToken);
		params.put("unionid", unionId);
		return NetworkManager.createService(SecretApi.class).fetchSecret(params);
	}

	/**
	 * Loads the current user, then replaces that single value with the thumbnail-key request;
	 * because of observeOn, subscribers receive the response on an io thread, not the main thread.
	 */
	public static Observable<BaseResponse<TmpSecretBean>> fetchThumbUploadSecret() {
		return UserSessionManager.getInstance()
				.loadCurrentUser()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMapObservable((Function<UserBean, Observable<BaseResponse<TmpSecretBean>>>) userBean -> requestThumbKey(userBean));
	}

	public static Observable<BaseResponse<TmpSecretBean>> fetchImgUploadSecret() {
		return UserSessionManager.getInstance()
				.loadCurrentUser()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMapObservable((Function<UserBean, Observable<BaseResponse<TmpSecretBean>>>) userBean -> requestImgUploadKey(userBean));
	}

	/**
	 * Same chain as the image variant, but it ends in fetchVideoSecret, whose data carries the
	 * sign that uploadVideo puts on the request.
	 */
	public static Observable<BaseResponse<TmpVideoSecretBean>> fetchVideoUploadSecret() {
		return UserSessionManager.getInstance()
				.loadCurrentUser()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMapObservable((Function<UserBean, Observable<BaseResponse<TmpVideoSecretBean>>>) userBean -> requestVideoUploadSign(userBean))
				.subscribeOn(Schedulers.io());
	}

	public static Observable requestThumbKey(UserBean userBean) throws Exception {
		Map<String, String> params = new HashMap<>();
		params.put("app_mod", "ColgAppUpload");
		params.put("act", "getUploadImgKey");
		params.put("type", "3");
		params.put("file_type", "1");
		return NetworkManager.createService(SecretApi.class).fetchSecret(params);
	}

	/**
	 * Unlike requestThumbKey, this request includes the loaded user's uid.
	 */
	public static Observable requestImgUploadKey(UserBean userBean) throws Exception {
		Map<String, String> params = new HashMap<>();
		params.put("app_mod", "app_thread");
		params.put("act", "getImgUploadKey");
		params.put("uid", userBean.getUid());
		return NetworkManager.createService(SecretApi.class).fetchSecret(params);
	}

	public static Observable requestVideoUploadSign(UserBean userBean) throws Exception {
		Map<String, String> params = new HashMap<>();
		params.put("app_mod", "app_thread");
		params.put("act", "getVideoUploadSign");
		params.put("uid", userBean.getUid());
		return NetworkManager.createService(SecretApi.class).fetchVideoSecret(params);
	}

	/**
	 * Forwards its arguments unchanged to uploadNextFile; uploadFiles and each success listener
	 * start the next file through it. Its second map holds remote key to local path, and its
	 * eighth collects local path to access URL.
	 */
	public static void continueUpload(
			Iterator<String> localPathToDomainPathMapKeySetIterator,
			Map<String, String> localPathToDomainPathMap,
			final TransferManager transferManager,
			final TmpSecretBean uploadSecret,
			final Map<String, Long> progressMap,
			final Map<String, Long> fileLengthMap,
			final UploadHelper.UploadCallback callback,
			final Map<String, String> localPathToDomainPathMap2,
			final Map<String, String> localPathToPathMap
	) {
		uploadNextFile(localPathToDomainPathMapKeySetIterator, localPathToDomainPathMap, transferManager, uploadSecret, progressMap, fileLengthMap, callback, localPathToDomainPathMap2, localPathToPathMap);
	}

	/**
	 * Nothing reaches the callback when either argument is null or the map is empty, because these
	 * returns happen before any subscription. Keys of localPathMap become object names under the
	 * secret's upload_dir, and values are local file paths.
	 */
	public static void uploadFiles(Context context, Observable<BaseResponse<TmpSecretBean>> uploadKeyObservable, Map<String, String> localPathMap, final UploadHelper.UploadCallback callback) {
		if (localPathMap == null || uploadKeyObservable == null) return;
		if (localPathMap.size() == 0) return;
		final Map<String, String> localPathToDomainPathMap = new LinkedHashMap<>();
		final Map<String, String> localPathToPathMap = new LinkedHashMap<>();
		final Map<String, Long> progressMap = new LinkedHashMap<>();
		final Map<String, Long> fileLengthMap = new LinkedHashMap<>();

		// Lengths are read up front so the percentage's denominator covers every file, including
		// those not started yet. This map is keyed by local path while progressMap is keyed by
		// remote key; only their value sums are compared.
		for (String key : localPathMap.keySet()) {
			String localPath = localPathMap.get(key);
			fileLengthMap.put(localPath, FileUtils.getLength(new File(localPath)));
		}

		uploadKeyObservable
				.subscribeOn(Schedulers.io())
				.subscribe(new io.reactivex.Observer<BaseResponse<TmpSecretBean>>() {
					public Disposable disposable;

					@Override
					public void onNext(BaseResponse<TmpSecretBean> uploadSecret) {
						// A response without data is treated as a failed key fetch, and no upload
						// begins.
						if (uploadSecret == null || uploadSecret.getData() == null) {
							// 获取密钥失败
							callback.onFail2();
						} else {
							TmpSecretBean data = uploadSecret.getData();

							// 初始化腾讯云COS,创建TransferManager实例
							CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
									.setRegion(data.getRegion())
									.setDebuggable(true)
									.builder();

							// Credentials come from the fetched bean; the service and transfer
							// manager are created once per uploadFiles call and shared by every
							// file in the batch.
							SecretCredentialProvider credentialProvider = new SecretCredentialProvider(data);
							CosXmlSimpleService cosXmlService = new CosXmlSimpleService(context, cosXmlServiceConfig, credentialProvider);
							// Files larger than the slice size, 10 × 1024 × 1024 = 10,485,760
							// bytes, are uploaded in parts by the transfer manager.
							TransferConfig transferConfig = new TransferConfig.Builder().setSliceSizeForUpload(10 * 1024 * 1024).build();

							// 初始化 TransferManager
							TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
							Set<String> keySet = localPathMap.keySet();
							final Iterator<String> iterator = keySet.iterator();

							// The service is handed out before any upload starts, so the caller
							// can cancel the batch's transfers.
							if (callback != null) {
								callback.onServiceReady(cosXmlService);
							}
							continueUpload(iterator, localPathMap, transferManager, data, progressMap, fileLengthMap, callback, localPathToDomainPathMap, localPathToPathMap);
						}

					}

					@Override
					public void onError(Throwable e) {
						// A credential request error is shown as a toast and reported through the
						// same onFail2 path as a response with no data.
						SimpleToast.showShort(e.getMessage());
						callback.onFail2();
					}

					@Override
					public void onComplete() {
					}

					@Override
					public void onSubscribe(Disposable d) {
						disposable = d;
					}
				});
	}

	/**
	 * onSuccess2 fires after the last file succeeds. onFail2 fires on missing key data, a key
	 * fetch error or the first failed file, and no later files are attempted.
	 */
	public interface UploadCallback {
		void onSuccess2(Map<String, String> localPathToDomainPathMap, Map<String, String> localPathToPathMap, TmpSecretBean data);

		void onProgress(int progressValue);

		void onFail2();

		void onServiceReady(CosXmlSimpleService cosXmlService);
	}

	public static void uploadNextFile(
			final Iterator<String> iterator,
			final Map<String, String> localPathMap,
			final TransferManager transferManager,
			final TmpSecretBean uploadSecret,
			final Map<String, Long> progressMap,
			final Map<String, Long> fileLengthMap,
			final UploadHelper.UploadCallback callback,
			final Map<String, String> localPathToDomainPathMap,
			final Map<String, String> localPathToPathMap
	) {
		// An exhausted iterator means every earlier file succeeded, since a failure never calls
		// back here. An empty map would reach this at once, but uploadFiles returns before that
		// can happen.
		if (!iterator.hasNext()) {
			if (callback != null) {
				callback.onSuccess2(localPathToDomainPathMap, localPathToPathMap, uploadSecret);
			}

			return;
		}

		String key = iterator.next();
		String localPath = localPathMap.get(key);
		// The remote path is recorded before the upload starts, while localPathToDomainPathMap
		// gains its entry only when the upload completes.
		localPathToPathMap.put(localPath, uploadSecret.getUpload_dir() + key);

		COSXMLTask cosxmlTask = transferManager.upload(uploadSecret.getBucket(), uploadSecret.getUpload_dir() + key, localPath, null);
		// Progress is keyed by the remote key captured here, so repeated events for one file
		// overwrite its entry instead of adding up.
		cosxmlTask.setCosXmlProgressListener((complete, target) -> {
			updateProgress(progressMap, key, fileLengthMap, callback, complete, target);
		});

		cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
			@Override
			public void onSuccess(CosXmlRequest request, CosXmlResult result) {
				// The next file starts only after this file's access URL has been stored.
				localPathToDomainPathMap.put(localPath, result.accessUrl);

				continueUpload(iterator, localPathMap, transferManager, uploadSecret, progressMap, fileLengthMap, callback, localPathToDomainPathMap, localPathToPathMap);
			}

			@Override
			public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
				if (callback != null) {
					callback.onFail2();
				}
			}
		});
	}

	/**
	 * 更新进度
	 */
	public static void updateProgress(Map<String, Long> progressMap, String key, Map<String, Long> fileLengthMap, UploadCallback callback, long complete, long target) {
		// Example: two files of 100 and 300 bytes. After the first reports 50 bytes sent, the sums
		// are 50 of 400, which gives 50 * 100 / 400 = 12 after integer division. Files that have
		// not started add nothing to the sent total.
		progressMap.put(key, complete);
		long uploadedBytes = 0;
		long totalBytes = 0;

		for (Long value : progressMap.values()) {
			uploadedBytes += value;
		}

		for (Long value : fileLengthMap.values()) {
			totalBytes += value;
		}

		// A total of zero, as when every file is empty, skips the report instead of dividing by
		// zero.
		if (callback != null && totalBytes > 0) {
			callback.onProgress((int) (uploadedBytes * 100 / totalBytes));
		}
	}

	/**
	 * Fetches a video sign, then hands the file to a VodUploader. Every outcome ends in
	 * listener.onResult, including a failed or empty sign fetch, which gets retCode -1.
	 */
	public static void uploadVideo(Context context, String filePath, UploadListener listener) {
		fetchVideoUploadSecret()
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<BaseResponse<TmpVideoSecretBean>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(BaseResponse<TmpVideoSecretBean> tmpVideoSecretBeanBaseResponse) {
						// With no response data, the listener gets a result with a code of -1.
						if (tmpVideoSecretBeanBaseResponse != null && tmpVideoSecretBeanBaseResponse.getData() != null) {
							TmpVideoSecretBean data = tmpVideoSecretBeanBaseResponse.getData();

							VodUploader vodUploader = new VodUploader(context);

							// This runs before the listener is set and before the upload starts,
							// so the caller already holds the uploader when the transfer begins.
							listener.onSessionReady(vodUploader);

							vodUploader.setListener(new VodUploadListener() {
								@Override
								public void onResult(VodUploadResult result) {
									// When the upload result has no cover URL, the cover image
									// from the sign response is used instead.
									if (TextUtils.isEmpty(result.coverUrl)) {
										result.coverUrl = data.getVideoCodingImg();
									}

									listener.onResult(result);
								}

								@Override
								public void onProgress(long uploadSize, long totalSize) {
									listener.onProgress(uploadSize, totalSize);
								}
							});

							VodUploadRequest request = new VodUploadRequest();

							request.sign = data.getSign();
							request.videoPath = filePath;

							vodUploader.upload(request);
						} else {
							VodUploadResult uploadResult = new VodUploadResult();
							uploadResult.retCode = -1;
							listener.onResult(uploadResult);
						}
					}

					@Override
					public void onError(Throwable e) {
						SimpleToast.showShort(e.getMessage());

						VodUploadResult uploadResult = new VodUploadResult();

						uploadResult.retCode = -1;
						listener.onResult(uploadResult);
					}

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * A single object receives the uploader's result and progress events as well as the
	 * session-ready notice; onResult also gets the -1 results that uploadVideo builds itself.
	 */
	public abstract static class UploadListener implements VodUploadListener {
		/**
		 * 上传结果回调。
		 */
		@Override
		public abstract void onResult(VodUploadResult result);

		/**
		 * 上传进度回调。
		 */
		@Override
		public abstract void onProgress(long uploadedBytes, long totalBytes);

		/**
		 * 上传会话创建回调，VodUploader为上传控制器类。
		 */
		public abstract void onSessionReady(VodUploader vodUploader);
	}
}
