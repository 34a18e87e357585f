/*
 * Encyclopedia home page that shows a tab strip and a ViewPager built from the view model's
 * classification list, up to six users, and a sort toggle. The pager adapter reads the current
 * encyclopedia LiveData value on every call, and the encyclopedia observer calls
 * notifyDataSetChanged, so the pages follow that value. The "id" extra, or an empty string when it
 * is missing, drives both the user-list request and the classification request.
 * switchThreadOrderReplyPublishType flips orderType and announces the change as a sticky EventBus
 * event.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import app.databinding.EncyclopediaBinding2
import app.discovery.EncyclopediaFragmentFactory
import app.image.ItemSpacingDecoration
import forum.ui.ThreadOrderEvent

import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SizeUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.basekt.ui.bind
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.GuruList
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.data.entity.UserEntity
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel

import com.gyf.immersionbar.ImmersionBar

import com.chad.library.adapter.base.BaseViewHolder

import org.greenrobot.eventbus.EventBus

/**
 * 百科首页
 */
class EncyclopediaActivity : BaseVMVCActivity<EncyclopediaBinding2, EncyclopediaViewModel>() {

    lateinit var guruAdapter: MVVMQuickAdapter<UserEntity, BaseViewHolder>
    lateinit var adapter: MVVMQuickAdapter<ThreadMessageEntity, BaseViewHolder>
    lateinit var fragmentPagerAdapter: FragmentStatePagerAdapter

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        // The adapter and its footer are built before onCreate, so the userList observer can fill
        // them.
        guruAdapter = MVVMQuickAdapter(R.layout.column_adapter, 10)
        val view = LayoutInflater.from(this).inflate(R.layout.column_list_view, null)
        guruAdapter.addFooterView(view)
    }

    override fun layoutId(): Int = R.layout.activity_new_encyclopedia_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTitleBarMarginTop pushes backImage and titleText down by the status bar height, so
        // they sit below the status bar.
        ImmersionBar.setTitleBarMarginTop(this, binding.backImage)
        ImmersionBar.setTitleBarMarginTop(this, binding.titleText)
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(SizeUtils.dp2px(-8f)))

        // 绑定 TabLayout 与 ViewPager
        binding.tabLayout.bind(binding.viewpager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // With this behaviour, only the page currently shown is moved to the resumed state, and
        // the other pages stay started.
        fragmentPagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // When the list is null, getCount returns 0, so getItem is not reached with a missing
            // list.
            override fun getItem(position: Int): Fragment = EncyclopediaFragmentFactory.newInstance((viewModel.encyclopedia.value?.data?.list?.get(position)))
            // 实现 DataSetChanged
            override fun getItemPosition(`object`: Any): Int = POSITION_NONE
            override fun getCount(): Int = viewModel.encyclopedia.value?.data?.list?.size ?: 0
            // A missing list or title falls back to an empty tab label.
            override fun getPageTitle(position: Int): CharSequence? = viewModel.encyclopedia.value?.data?.list?.get(position)?.title ?: ""
        }
        binding.viewpager.adapter = fragmentPagerAdapter
        viewModel.userList.observe(this, object : SimpleObserver<GuruList<UserEntity>>() {
            override fun onSuccess(t: BaseResponse<GuruList<UserEntity>>) {
                super.onSuccess(t)
                // 设置显示的数据
                t.data?.list?.let {
                    // The list is capped at six users in the same way as on the column page.
                    if (it.size > 6) {
                        guruAdapter.setNewData(it.subList(0, 6))
                    } else {
                        guruAdapter.setNewData(it)
                    }
                }
            }
        })
        viewModel.encyclopedia.observe(this) {
            // Each new encyclopedia value rebuilds the pages and tab titles from that value.
            fragmentPagerAdapter.notifyDataSetChanged()
        }
        binding.contentLayout.setOnClickListener {
            // 埋点统计
            StatisticsUtils.buryPoint("click_app_colg_Common_Stars", mapOf(MtaConstant.EventKey.SOURCE to "2"))
            val intent = Intent(this, GuruUserListActivity::class.java)
            // A missing id is forwarded as an empty string rather than null.
            intent.putExtra("id", getIntent().getStringExtra("id") ?: "")
            intent.putExtra("type", "2")
            startActivity(intent)
        }
        // 请求大v的列表
        viewModel.getUserList(intent.getStringExtra("id") ?: "")
        // 请求数据
        viewModel.getEncyclopediaClassificationList(intent.getStringExtra("id") ?: "")
        // The title extra is pushed into the view model, with an empty string as the fallback.
        viewModel.title.value = intent.getStringExtra("title") ?: ""
        // 抬起时把触摸转为父布局的点击
        binding.recyclerView.setOnTouchListener { view, event ->
            if ((event.action == MotionEvent.ACTION_UP)) {
                binding.recyclerView.parent?.also {
                    if (it is View) {
                        it.performClick()
                    }
                }
            }
            false
        }
    }

    fun switchThreadOrderReplyPublishType() {
        // The value is captured before the toggle, so the statistics event reports the order that
        // was active before the switch.
        val orderType = viewModel.orderType.value ?: 0
        // A value of 1 becomes 0; anything else, including null, becomes 1.
        if (viewModel.orderType.value != null && 1 == viewModel.orderType.value) {
            viewModel.orderType.value = 0
        } else {
            viewModel.orderType.value = 1
        }
        // inv() + 1 is two's-complement negation, so an old value of 0 reports "0" and an old
        // value of 1 reports "-1".
        StatisticsUtils.buryPoint("click_app_colg_Discovery_ViewSortBtn", mapOf(MtaConstant.EventKey.SOURCE to (orderType.inv() + 1).toString()))
        // 通知排序方式变更
        EventBus.getDefault().removeStickyEvent(ThreadOrderEvent::class.java)
        EventBus.getDefault().postSticky(ThreadOrderEvent())
    }

}
