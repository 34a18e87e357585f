/*
 * Lists the users a person follows, or their fans, with a follow button on each row. The "type"
 * and "uid" extras go to the view model; a "type" of "0" picks the follow-list empty icon, and
 * together the two extras choose the analytics event when a follow button is tapped. Follow-state
 * changes reach the rows in two ways: a map of uid to status from the view model's followEvent,
 * and the result of each tap's own follow request. Taps elsewhere on a row open that user's
 * profile.
 */
package cn.dratero.forum.presentation.view.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.entity.UserBean
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.FollowEntity
import cn.dratero.forum.data.entity.UserEntity
import cn.dratero.forum.presentation.view.BaseListVMVCActivity
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.mine.MyFollowOrFansViewModel
import data.dao.SkimHistoryRepository
import app.databinding.MyFollowOrFansBinding
import follow.FollowHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class MyFollowOrFansListActivity :
    BaseListVMVCActivity<MyFollowOrFansBinding, MyFollowOrFansViewModel, UserEntity>() {
    /**
     * Holds the signed-in user's uid, or null when there is none; the row for this uid skips the
     * follow-status update in convert.
     */
    var myUid: String? = ""
    override fun prepareList() {
        viewModel.type = intent.getStringExtra("type")
        viewModel.uid = intent.getStringExtra("uid")
        myUid = SkimHistoryRepository.getCurrentUser()?.uid
        // Applies each map entry to the row with the same uid and leaves rows without an entry
        // unchanged. It then redraws the whole list and empties viewModel.followStatusMap.
        viewModel.followEvent.observe(this) { followStatusMap: HashMap<String, String> ->
            val datas: List<UserEntity> = adapter.data
            for (userEntity in datas) {
                if (followStatusMap.containsKey(userEntity.uid)) {
                    userEntity.follow_status = followStatusMap[userEntity.uid].toString()
                }
            }
            adapter.notifyDataSetChanged()
            viewModel.followStatusMap.clear()
        }
    }

    override fun emptyView(): View {
        val headView = LayoutInflater.from(this).inflate(R.layout.not_data_view, null)
        headView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(
            if ("0" == viewModel.type) R.drawable.ic_follow_not_data else R.drawable.ic_fans_not_data
        )
        return headView
    }

    override fun initAdapter(): BaseQuickAdapter<UserEntity, BaseViewHolder> {
        // Passes the layout, data binding variable id 10 and the follow view's id; the child-click
        // listener below acts only on that id.
        adapter = object : MVVMQuickAdapter<UserEntity, BaseViewHolder>(
            R.layout.my_follow_or_fans_item,
            10, // data binding variable id of the item
            arrayOf(
                R.id.fvMyFollowOrFansFollow
            )
        ) {
            override fun convert(helper: BaseViewHolder, item: UserEntity) {
                super.convert(helper, item)
                if (item.uid != myUid) {
                    val followView: FollowView? =
                        helper.getView(R.id.fvMyFollowOrFansFollow)
                    followView?.setStatus(item.followStatus)
                }
            }
        }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val userEntity: UserEntity? = this.adapter.getItem(position) as UserEntity?
            val intent = Intent(
                this@MyFollowOrFansListActivity,
                OthersActivity::class.java
            )
            // The profile screen receives a UserBean keyed by its class's simple name; a missing
            // item yields an empty uid and username.
            val userBean = UserBean()
            userBean.uid = userEntity?.uid ?: ""
            userBean.username = userEntity?.username ?: ""
            intent.putExtra(UserBean::class.java.simpleName, userBean)
            startActivity(intent)
        }
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val userEntity: UserEntity? = this.adapter.getItem(position) as UserEntity?
            if (view.id == R.id.fvMyFollowOrFansFollow) {
                // Each tap starts a new follow request with the row's current uid and status, and
                // observes its result for this activity's lifecycle.
                FollowHelper().follow(
                    userEntity?.uid,
                    userEntity?.follow_status
                ).observe(this@MyFollowOrFansListActivity) { followResult ->
                    if (followResult != null) {
                        // The new status is copied only when the response carries data with a
                        // follow_status. Otherwise the row keeps its old status, but it is still
                        // redrawn and the event is still recorded.
                        if (userEntity != null) {
                            val data = followResult.data as FollowEntity?
                            data?.follow_status?.let { userEntity.follow_status = it.toString() }
                        }
                        this.adapter.notifyItemChanged(position)
                        // Example: type "0" with uid "0" records the PersonalCenter_Follow event,
                        // while type "1" with uid "42" records OthersCenter_Fans.
                        if (viewModel.type == "0") {
                            if (viewModel.uid == "0") {
                                StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_Follow")
                            } else {
                                StatisticsUtils.buryPoint("click_app_colg_OthersCenter_Follow")
                            }
                        } else {
                            if (viewModel.uid == "0") {
                                StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_Fans")
                            } else {
                                StatisticsUtils.buryPoint("click_app_colg_OthersCenter_Fans")
                            }
                        }
                    }
                }
            }
        }
        return adapter
    }

    /**
     * These three overrides give BaseListVMVCActivity its layout, refresh layout and list view.
     */
    override fun layoutId(): Int = R.layout.my_follow_or_fans_list

    override fun refreshLayout(): RefreshLayout = binding.refreshLayout

    override fun recyclerView(): RecyclerView = binding.recyclerView
}
