/*
 * Loads one user's profile and turns the app bar's scroll position into two complementary alpha
 * values for the view. Callers set id and username before calling getUser. A successful response
 * that carries data is posted to userInfo, and errors are only printed. The offset listener has to
 * be attached to an AppBarLayout by the screen.
 */
package cn.dratero.forum.presentation.viewmodel.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forum.api.ForumRepository
import app.http.RxSchedulers
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.math.abs

class OthersViewModel : ViewModel() {
    val repository = ForumRepository()

    val userInfo = MutableLiveData<UserBean>()
    var id = ""
    var username = ""
    var alphaIn = MutableLiveData<Float>()
    var alphaOut = MutableLiveData<Float>()
    /**
     * alphaIn rises from 0 to 1 as the bar collapses and alphaOut falls from 1 to 0, so the two
     * always sum to 1. For example, an offset of -150 with a scroll range of 300 gives 0.5 for
     * each.
     */
    var onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val alphaInFloat = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        alphaIn.value = alphaInFloat
        alphaOut.value = 1 - alphaInFloat
    }

    fun getUser() {
        repository.getUserInfo(id, username)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : Observer<BaseResponse<UserBean>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponse<UserBean>) {
                    // A response that fails the business check or has null data leaves userInfo
                    // unchanged, so observers keep the earlier profile.
                    if (t.isBusinessSuccess() && t.data != null) {
                        userInfo.value = t.data
                    }
                }

                override fun onError(e: Throwable) {
                    println(e.message)
                }

            })
    }
}
