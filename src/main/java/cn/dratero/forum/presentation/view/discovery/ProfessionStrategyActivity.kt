/*
 * Starts a Flutter page at the strategy route in onCreate, then finishes itself. The class also
 * defines the strategy list: thread items open a thread view, and a separate guru adapter has a
 * footer. It restores the last chosen profession from SharedPreferences per section, takes a new
 * choice from ProfessionSelectActivity's result, and toggles the sort order. Each path ends by
 * setting professionMLD or orderType on the view model.
 */
package cn.dratero.forum.presentation.view.discovery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfessionStrategyBinding
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.ui.BaseFlutterContainerActivity
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.ProfessionEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.data.entity.UserEntity
import cn.dratero.forum.presentation.view.BaseListVMVCActivity
import cn.dratero.forum.presentation.viewmodel.discovery.ProfessionStrategyViewModel
import com.google.gson.Gson
import cn.dratero.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.flutter.embedding.android.FlutterActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import cn.dratero.community.view.viewthread.ViewThreadActivity

class ProfessionStrategyActivity: BaseListVMVCActivity<ProfessionStrategyBinding, ProfessionStrategyViewModel, ThreadMessageEntity>() {

    lateinit var guruAdapter: MVVMQuickAdapter<UserEntity, BaseViewHolder>

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)

        // Guru items use item_guru_list_simple, and the inflated footer follows the list.
        guruAdapter = MVVMQuickAdapter(R.layout.item_guru_list_simple, 10)
        guruAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_guru_more_layout, null))
    }

    /**
     * load the last time user choose profession
     */
    fun loadDefaultProfession() {
        // The key has the current section appended, so each section keeps its own saved
        // profession.
        val json = SPUtils.getInstance().getString("default_strategy_profession" + PcMobileSectionSwitcher.section)
        // A missing or empty entry, or JSON that fails to parse (logged in the catch), sends the
        // user to pick a profession instead.
        if (json.isNullOrEmpty()) {
            selectProfession()
        } else {
            try {
                val profession = Gson().fromJson<ProfessionEntity>(json, ProfessionEntity::class.java)
                viewModel.professionMLD.value = profession
            } catch (e: Exception) {
                LogUtils.e(e.toString())
                selectProfession()
            }
        }
    }

    override fun layoutId() = R.layout.profession_strategy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // start the flutter
        FlutterActivity.NewEngineIntentBuilder(BaseFlutterContainerActivity::class.java)
            .initialRoute("/discovery/game_class_strategy")
            .build(this)
            .run { startActivity(this) }

        // Finishing right after the start means this activity does not stay on the back stack.
        finish()
    }

    override fun recyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun refreshLayout(): RefreshLayout? {
        return null
    }

    /**
     * select another profession to show the strategy
     */
    fun selectProfession() {
        StatisticsUtils.buryPoint("click_app_colg_Discovery_RoleSwitchBtn")

        // Opened with request code 0; onActivityResult reads the result without checking the
        // request code.
        val intent = Intent(this, ProfessionSelectActivity::class.java)
        startActivityForResult(intent, 0)
    }

    /**
     * toggle the order type between 0 and 1
     */
    fun switchOrderType() {
        // Read before the toggle, for the stat below.
        val currentPosition = viewModel.orderType.value

        val orderType = viewModel.orderType.value
        // Any value other than 1, including null, becomes 1; only 1 becomes 0.
        if (1 != orderType) {
            viewModel.orderType.value = 1
        } else {
            viewModel.orderType.value = 0
        }

        // The reported value is the negated previous order: 1 gives "-1", while 0 or null gives
        // "0".
        StatisticsUtils.buryPoint("click_app_colg_Discovery_ViewSortBtn", mapOf(MtaConstant.EventKey.SOURCE to ((currentPosition ?: 0).inv() + 1).toString()))

        // Reloads the saved profession, or opens the picker when none is stored.
        loadDefaultProfession()
    }

    override fun prepareList() {
        super.prepareList()
    }

    override fun initAdapter(): BaseQuickAdapter<ThreadMessageEntity, BaseViewHolder> {
        val adapter = MVVMQuickAdapter<ThreadMessageEntity, BaseViewHolder>(R.layout.item_profession_strategy_thread_list, 10)
        // A tap opens the thread view for that row's ThreadMessageEntity.
        adapter.setOnItemClickListener { adapter, view, position ->
            val threadMessageEntity = adapter.getItem(position) as ThreadMessageEntity
            ViewThreadActivity.startActivity(this@ProfessionStrategyActivity, threadMessageEntity)
        }
        return adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On RESULT_OK the "profession" extra replaces professionMLD; if data is null or the extra
        // is missing, it becomes null. Other result codes leave it unchanged.
        if (Activity.RESULT_OK == resultCode) {
            viewModel.professionMLD.value = data?.getParcelableExtra("profession")
        }
    }
}
