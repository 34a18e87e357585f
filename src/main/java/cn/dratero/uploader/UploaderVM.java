/*
 * Exposes batch file uploads to the UI as LiveData: progress holds a 0–100 percentage, state moves
 * from LOADING to SUCCESS or ERROR, and the result lists hold uploaded paths or URLs. Each upload
 * call delegates to UploadHelper.uploadFiles and maps its callbacks onto these fields. cancel sets
 * a volatile flag that the callbacks check before publishing a result, and it cancels every
 * transfer on the service captured in onServiceReady.
 */
package cn.dratero.uploader;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import com.blankj.utilcode.util.Utils;
import cn.dratero.uploader.entity.TmpSecretBean;

import com.tencent.cos.xml.CosXmlSimpleService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploaderVM extends BaseViewModel {
	/**
	 * These are the values posted to state; cancel sets state to null instead, which is distinct
	 * from all three.
	 */
	public static final int LOADING = 0;
	public static final int SUCCESS = 1;
	public static final int ERROR = 2;
	public MutableLiveData<Integer> progress = new MutableLiveData<>();
	public MutableLiveData<Integer> state = new MutableLiveData<>();
	public MutableLiveData<List<String>> uploadResultListLiveData = new MutableLiveData<>();
	public MutableLiveData<List<String>> uploadResultListWithDomainLiveData = new MutableLiveData<>();
	/**
	 * Volatile because the upload callbacks read it on background threads while cancel writes it
	 * from the caller's thread.
	 */
	public volatile boolean isCancel;
	public CosXmlSimpleService cosXmlSimpleService;

	/**
	 * Must run on the main thread because state uses setValue. If cancel comes before the service
	 * exists, the one-argument upload cancels it later in onServiceReady.
	 */
	public void cancel() {
		isCancel = true;

		if (cosXmlSimpleService != null) {
			cosXmlSimpleService.cancelAll();
		}

		state.setValue(null);
		progress.postValue(0);
	}

	@SuppressLint("CheckResult")
	public void upload(Map<String, String> localPathMap) {
		isCancel = false;
		progress.postValue(0);
		// 0 equals LOADING.
		state.postValue(0);
		if (!isCancel) {
			UploadHelper.uploadFiles(Utils.getApp(), UploadHelper.fetchImgUploadSecret(), localPathMap, new UploadHelper.UploadCallback() {
				@Override
				public void onSuccess2(Map<String, String> localPathToDomainPathMap, Map<String, String> localPathToPathMap, TmpSecretBean data) {
					if (isCancel) {
						return;
					}
					List<String> uploadedRemotePathList = new ArrayList<>();
					// Insertion order is the order of successful uploads, and that matches the
					// input map's key order because files upload one at a time.
					for (String localPath : localPathToDomainPathMap.keySet()) {
						uploadedRemotePathList.add(localPathToDomainPathMap.get(localPath));
					}

					uploadResultListLiveData.postValue(uploadedRemotePathList);
					state.postValue(SUCCESS);
				}

				@Override
				public void onFail2() {
					if (isCancel) {
						return;
					}
					state.postValue(ERROR);
				}

				@Override
				public void onProgress(int progressValue) {
					progress.postValue(progressValue);
				}

				@Override
				public void onServiceReady(CosXmlSimpleService service) {
					cosXmlSimpleService = service;
					// Handles a cancel that arrived before the service existed, when cancel had no
					// service to cancel.
					if (isCancel) {
						service.cancelAll();
					}
				}
			});
		}
	}

	@SuppressLint("CheckResult")
	public void upload(Map<String, String> localPathMap, Observable<BaseResponse<TmpSecretBean>> remoteKeyObservable, boolean keepRemotePath) {
		isCancel = false;
		progress.postValue(0);
		state.postValue(0);
		if (!isCancel) {
			UploadHelper.uploadFiles(Utils.getApp(), remoteKeyObservable, localPathMap, new UploadHelper.UploadCallback() {
				@Override
				public void onSuccess2(Map<String, String> localPathToDomainPathMap, Map<String, String> localPathToPathMap, TmpSecretBean data) {
					if (isCancel) {
						return;
					}
					List<String> uploadedRemotePathList = new ArrayList<>();
					List<String> uploadedRemotePathListWithDomain = new ArrayList<>();

					// When onSuccess2 runs, both maps hold entries for every uploaded file, so
					// either key set yields local paths in upload order. uploadResultListLiveData
					// receives object keys (upload_dir plus map key), and the second list receives
					// access URLs.
					for (String localPath : (keepRemotePath ? localPathToPathMap : localPathToDomainPathMap).keySet()) {
						uploadedRemotePathList.add(localPathToPathMap.get(localPath));
						uploadedRemotePathListWithDomain.add(localPathToDomainPathMap.get(localPath));
					}

					uploadResultListLiveData.postValue(uploadedRemotePathList);
					uploadResultListWithDomainLiveData.postValue(uploadedRemotePathListWithDomain);
					state.postValue(SUCCESS);
				}

				@Override
				public void onFail2() {
					if (isCancel) {
						return;
					}
					state.postValue(ERROR);
				}

				@Override
				public void onProgress(int progressValue) {
					progress.postValue(progressValue);
				}

				@Override
				public void onServiceReady(CosXmlSimpleService service) {
					cosXmlSimpleService = service;
				}
			});
		}
	}
}
