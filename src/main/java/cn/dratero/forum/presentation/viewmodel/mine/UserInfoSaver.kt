/*
 * Copies has_mobile_pop and is_admin from a fresh network response onto the stored user emitted by
 * the Single, then saves that user asynchronously.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.rx.SimpleSingleObserver
import data.dao.SkimHistoryRepository
import observer.UserSaveObserver

class UserInfoSaver(private val response: BaseResponse<UserBean>) : SimpleSingleObserver<UserBean>() {
    override fun onSuccess(userBean: UserBean) {
        // If the response has no data, both fields are set to null before the user is saved.
        userBean.has_mobile_pop = response.data?.has_mobile_pop
        userBean.is_admin = response.data?.is_admin
        SkimHistoryRepository.saveUserAsync(userBean)
            .subscribe(UserSaveObserver())
    }
}
