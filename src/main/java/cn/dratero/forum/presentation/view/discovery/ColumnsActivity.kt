/*
 * Column page that combines a paged thread list, run by BaseListVMVCActivity with
 * ColumnsListViewModel, and up to six users from the view model's userList. beforeCreate builds
 * the user adapter and its footer so that the observer set up in onCreate can fill it. onCreate
 * requests the column info and the user list, wires the first tab to GuruUserListActivity, and
 * sizes the header once layout has run. prepareList copies the "id" extra into the view model for
 * the list requests.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ColumnsBinding
import app.image.ItemSpacingDecoration
import app.image.ThreadItemClickListener

import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.GuruList
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.data.entity.UserEntity
import cn.dratero.forum.presentation.view.BaseListVMVCActivity
import cn.dratero.forum.presentation.viewmodel.discovery.ColumnsListViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 专栏页面
 */
class ColumnsActivity : BaseListVMVCActivity<ColumnsBinding, ColumnsListViewModel, ThreadMessageEntity>() {

    /**
     * This is created in beforeCreate, so it exists before the userList observer in onCreate first
     * fills it.
     */
    lateinit var guruAdapter: MVVMQuickAdapter<UserEntity, BaseViewHolder>

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        guruAdapter = MVVMQuickAdapter(R.layout.column_adapter, 10)
        val view = LayoutInflater.from(this).inflate(R.layout.column_list_view, null)
        // The footer is inflated with no parent, so the layout params of its XML root are not
        // applied.
        guruAdapter.addFooterView(view)
    }

    override fun initAdapter(): BaseQuickAdapter<ThreadMessageEntity, BaseViewHolder> {
        // 初始化列表 adapter
        return MVVMQuickAdapter<ThreadMessageEntity, BaseViewHolder>(R.layout.fragment_user_thread, 10).apply {
            // Taps on a thread row are handed to ThreadItemClickListener, which is bound to this
            // activity.
            setOnItemClickListener(ThreadItemClickListener(this@ColumnsActivity))
        }
    }

    /**
     * The base list activity drives its paging through contentList.
     */
    override fun recyclerView(): RecyclerView = binding.contentList

    override fun layoutId(): Int = R.layout.activity_new_columns_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getColumnInfo()
        viewModel.userList.observe(this, object : SimpleObserver<GuruList<UserEntity>>() {
            override fun onSuccess(t: BaseResponse<GuruList<UserEntity>>) {
                super.onSuccess(t)
                // 设置显示的数据
                t.data?.list?.let {
                    // Only the first six users are shown; for example, nine users give subList(0,
                    // 6), which is a view over the response list.
                    if (it.size > 6) {
                        guruAdapter.setNewData(it.subList(0, 6))
                    } else {
                        guruAdapter.setNewData(it)
                    }
                }
            }
        })
        // 请求大v的列表
        intent.getStringExtra("id")?.also {
            viewModel.getUserList(it)
        }
        // 设置点击事件
        binding.firstTab.setOnClickListener {
            // Source "3" marks this page in the statistics event, while the encyclopedia page
            // sends "2" for the same event.
            StatisticsUtils.buryPoint("click_app_colg_Common_Stars", mapOf(MtaConstant.EventKey.SOURCE to "3"))
            val intent = Intent(this, GuruUserListActivity::class.java)
            intent.putExtra("id", getIntent().getStringExtra("id"))
            intent.putExtra("type", "3")
            startActivity(intent)
        }
        // 删除增加的间距
        binding.categoryList.addItemDecoration(ItemSpacingDecoration(SizeUtils.dp2px(-8f)))
        // 根据布局位置调整头部高度
        binding.secondTab.post {
            // This is the distance from backImage's vertical midpoint to secondTab's top, with
            // secondTab's top offset by emptyLayout's top.
            val top = (binding.emptyLayout.top + binding.secondTab.top) - (binding.backImage.bottom + binding.backImage.top) / 2
            val headerLayoutParams = binding.headerLayout.layoutParams
            // For example, a screen height of 2000, a top of 300 and 20dp equal to 60px give a
            // header height of 2240.
            headerLayoutParams.height = ScreenUtils.getScreenHeight() + top - SizeUtils.dp2px(20f)
            binding.headerLayout.layoutParams = headerLayoutParams
        }
        // 抬起时把触摸转为父布局的点击
        binding.categoryList.setOnTouchListener { view, event ->
            if ((event.action == MotionEvent.ACTION_UP)) {
                binding.categoryList.parent?.also {
                    if (it is View) {
                        it.performClick()
                    }
                }
            }
            // Returning false lets the RecyclerView still scroll and handle the event normally.
            false
        }
    }

    override fun prepareList() {
        // If the extra is missing, toString() on the null value yields the text "null".
        viewModel.id = intent.getStringExtra("id").toString()
    }

}
