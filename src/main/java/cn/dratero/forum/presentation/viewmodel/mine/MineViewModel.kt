/*
 * Holds the profile screen's user data and the fade values for its collapsing header. getUserInfos
 * reads the current user from UserSessionManager and fetches fresh info by that uid and username.
 * It then publishes the result to userInfo and hands it to UserInfoSaver against a second load of
 * the stored user. getUserInfoInDb publishes only the stored user. modifyAvatar changes the avatar
 * fields of the current userInfo value in place and then republishes it.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.SimpleToast
import cn.dratero.basekt.rx.SimpleSingleObserver
import cn.dratero.uploader.UploaderVM
import com.google.android.material.appbar.AppBarLayout
import app.http.RxSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import session.UserSessionManager

class MineViewModel : ViewModel() {

	val repository = ForumRepository()

	val userInfo = MutableLiveData<UserBean>()

	var alphaIn = MutableLiveData<Float>()
	var alphaOut = MutableLiveData<Float>()

	val uploaderVM = UploaderVM()

	var onOffsetChangedListener =
		AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
			val percentage = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
			alphaIn.value = percentage
			alphaOut.value = 1 - percentage
		}

	fun getUserInfos() {
		UserSessionManager.getInstance()
			.loadCurrentUser()
			.flatMapObservable {
				repository
					.getUserInfo(it.uid, it.username)
					.compose(RxSchedulers.ioToMain())
			}.subscribe(object : Observer<BaseResponse<UserBean>> {
				override fun onSubscribe(d: Disposable) {
				}

				override fun onNext(t: BaseResponse<UserBean>) {
					// userInfo and the stored copy change only for a business-success response
					// that carries data. Otherwise nothing is published.
					if (t.isBusinessSuccess && t.data != null) {
						userInfo.value = t.data
						UserSessionManager.getInstance()
							.loadCurrentUser()
							// 这里从数据库中获取的数据主动更新一下用户信息
							.subscribe(UserInfoSaver(t))
					}
				}

				override fun onError(e: Throwable) {
				}

				override fun onComplete() {}
			})
	}

	/**
	 * 从数据库获取用户信息
	 */
	fun getUserInfoInDb() {
		UserSessionManager.getInstance()
			.loadCurrentUser()
			.subscribe(object : SimpleSingleObserver<UserBean>() {
				override fun onSuccess(t: UserBean) {
					userInfo.value = t
				}
			})
	}

	/**
	 * 以uid和图片地址提交
	 */
	fun modifyAvatar(uid: String, avatar: String) {
		repository.updateUserAvatar(uid, avatar)
			.compose(RxSchedulers.ioToMain())
			.subscribe(object : Observer<BaseResponse<UserBean>> {
				override fun onSubscribe(d: Disposable) {

				}

				override fun onNext(t: BaseResponse<UserBean>) {
					if (!t.msg.isNullOrEmpty()) {
						SimpleToast.showShort(t.msg)
					}
					// The fields are copied only when the response succeeds and returns a
					// non-empty avatar, so a failed upload leaves the shown avatar as it was.
					if (t.isBusinessSuccess
						&& t.data != null
						&& !t.data!!.avatar.isNullOrEmpty()
					) {
						userInfo.value?.avatar = t.data?.avatar
						userInfo.value?.avatar_new = t.data?.avatar_new
						userInfo.value?.avatar_status = t.data?.avatar_status
						// The fields were changed on the existing object, so assigning the same
						// value again is what notifies observers. If userInfo had no value, the ?.
						// calls do nothing and null is published.
						userInfo.value = userInfo.value
					}
				}

				override fun onError(e: Throwable) {
					SimpleToast.showShort(e.toString())
				}

				override fun onComplete() {

				}
			})
	}

	/**
	 * type is passed to removeNotice unchanged.
	 */
	fun reportRed(type: Int) {
		repository.removeNotice(type)
	}
}
