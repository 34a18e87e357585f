/*
 * Shows a refreshable list of users, with a follow button and a medal strip on each row. The query
 * id and type come from the launching intent or from a deep link. prepareList fills the view model
 * first and then observes its followEvent. Each emitted map of uid to status is written into the
 * rows, and then the list is redrawn. Row taps open a profile screen. Follow taps log a statistics
 * event and, once the current user loads, pass the uid and the old status to FollowHelper.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.UserBean
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.rx.SimpleSingleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.UserEntity
import cn.dratero.forum.presentation.view.BaseListVMVCActivity
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.adapter.MedalAdapter
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.discovery.GuruUserViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.databinding.GuruUserListBinding
import session.UserSessionManager
import follow.FollowHelper

class GuruUserListActivity : BaseListVMVCActivity<GuruUserListBinding, GuruUserViewModel, UserEntity>() {

    companion object {
        /**
         * Only rows whose uid is a key in the map change. For example, a map of "42" to "1"
         * rewrites just the row with uid "42", and then the whole list is redrawn because no
         * positions are tracked.
         */
        fun updateFollowStatus(activity: GuruUserListActivity, map: HashMap<String, String>) {
            activity.adapter.data.forEach {
                if (map.containsKey(it.uid)) {
                    it.follow_status = map[it.uid].toString()
                }
            }
            activity.adapter.notifyDataSetChanged()
            // followStatusMap is emptied after every update, whether or not it was the map passed
            // in.
            activity.viewModel.followStatusMap.clear()
        }
        private fun openUserProfile(adapter: MVVMQuickAdapter<UserEntity, BaseViewHolder>, activity: GuruUserListActivity, quickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val item = adapter.getItem(position)
            val intent = Intent(activity, OthersActivity::class.java)
            val user = UserBean()
            // A missing item still opens the profile, with an empty uid and username.
            user.uid = item?.uid ?: ""
            user.username = item?.username ?: ""
            // The bean is stored under its class's simple name, so the receiving screen must read
            // the extra with that same key.
            intent.putExtra(UserBean::class.java.simpleName, user)
            activity.startActivity(intent)
        }
        private fun handleFollowClick(adapter: MVVMQuickAdapter<UserEntity, BaseViewHolder>, activity: GuruUserListActivity, quickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            val entity = adapter.getItem(position)
            when (view.id) {
                R.id.follow_view -> {
                    val map = HashMap<String, String>()
                    // Types "1" and "2" share a source value. Any other type, including null, adds
                    // no SOURCE entry, so the event is sent with an empty map.
                    when (activity.viewModel.type) {
                        "1" -> map[MtaConstant.EventKey.SOURCE] = "6"
                        "2" -> map[MtaConstant.EventKey.SOURCE] = "6"
                        "3" -> map[MtaConstant.EventKey.SOURCE] = "7"
                        "4" -> map[MtaConstant.EventKey.SOURCE] = "2"
                    }
                    // Only a status of exactly "0" counts as a follow. Any other value, or a
                    // missing entity, is logged as an unfollow.
                    if (entity?.follow_status == "0") {
                        StatisticsUtils.buryPoint("click_app_colg_FollowBtn", map)
                    } else {
                        StatisticsUtils.buryPoint("click_app_colg_UnfollowBtn", map)
                    }
                    // updateFollow runs only from onSuccess, so if the current user does not load,
                    // the click is logged but no follow change is made.
                    UserSessionManager.getInstance().loadCurrentUser().subscribe(object : SimpleSingleObserver<UserBean>() {
                        override fun onSuccess(bean: UserBean) {
                            FollowHelper().updateFollow(entity?.uid, entity?.follow_status)
                        }
                    })

                }
            }
        }
    }

    override fun prepareList() {
        // Extras are read first so that a non-empty pid query parameter can override them and
        // force type "1". An empty pid leaves the extras in place.
        viewModel.id = intent.getStringExtra("id")
        viewModel.type = intent.getStringExtra("type")
        intent.data?.let { uri ->
            uri.getQueryParameter("pid")?.let { pid ->
                if (pid.isNotEmpty()) {
                    viewModel.id = pid
                    viewModel.type = "1"
                }
            }
        }

        viewModel.followEvent.observe(this) {
            updateFollowStatus(this, it)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<UserEntity, BaseViewHolder> {
        return object : MVVMQuickAdapter<UserEntity, BaseViewHolder>(
            R.layout.guru_user_list_item,
            10,
            arrayOf(R.id.follow_view)
        ) {
            override fun convert(helper: BaseViewHolder, item: UserEntity) {
                super.convert(helper, item)
                // This is posted on every bind, so the view model keeps the tag title of the most
                // recently bound row, not necessarily the top one.
                viewModel.tagTitle.postValue(item.tag_title)
                helper.getView<FollowView>(R.id.follow_view)?.setStatus(item.followStatus)
                // A new MedalAdapter is attached on each bind, which replaces whatever the
                // recycled row held, so medals never carry over from a previous item.
                val adapter = MedalAdapter<Any?, BaseViewHolder>()
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.setAdapter(adapter)
                adapter.setNewData(item.media_list)
            }
        }.apply {
            setOnItemClickListener { quickAdapter, view, position -> openUserProfile(this, this@GuruUserListActivity, quickAdapter, view, position) }
            setOnItemChildClickListener { quickAdapter, view, position -> handleFollowClick(this, this@GuruUserListActivity, quickAdapter, view, position) }
        }
    }

    override fun layoutId() = R.layout.guru_user_list

    override fun recyclerView() = binding.recyclerView

    override fun refreshLayout() = binding.refreshLayout
}
