/*
 * Shows the profession list that ProfessionViewModel fetches, through ProfessionAdapter. A child
 * click toggles that item's expanded state and logs its profession id. The adapter and its click
 * listener are set in beforeCreate so they exist before onCreate starts observing.
 */
package cn.dratero.forum.presentation.view.discovery

import android.os.Bundle
import android.view.View
import app.databinding.ProfessionSelectBinding
import app.discovery.ProfessionAdapter
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleRefreshListObserver
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.discovery.ProfessionViewModel
import cn.dratero.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Properties

class ProfessionSelectActivity: BaseVMVCActivity<ProfessionSelectBinding, ProfessionViewModel>() {
    lateinit var professionListAdapter: ProfessionAdapter
    private fun onProfessionItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null item is ignored. Only the tapped row is redrawn, through notifyItemChanged.
        professionListAdapter.getItem(position)?.let {
            it.isExpand = !it.isExpand
            professionListAdapter.notifyItemChanged(position)

            Properties().put(MtaConstant.EventKey.SOURCE, it.profession_id)
            StatisticsUtils.buryPoint("click_app_colg_Discovery_RoleSwitch_Id", mapOf(MtaConstant.EventKey.SOURCE to it.profession_id))
        }
    }

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)

        professionListAdapter = ProfessionAdapter(this)
        professionListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onProfessionItemClick(adapter, view, position)
        }
    }

    override fun layoutId() = R.layout.profession_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetches, then observes; the observer feeds the list into professionListAdapter.
        viewModel.fetchProfessionList()
        viewModel.professionList.observe(this, SimpleRefreshListObserver(this, professionListAdapter))
    }

}
