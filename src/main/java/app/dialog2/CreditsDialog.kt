/*
 * Shows a bottom dialog with a pull-to-refresh, paged list of credit log entries, with a header
 * row built from setCreditInfo kept at position 0. loadCredits picks the page number and whether
 * this is a refresh, then starts a coroutine that posts the request. It always posts either the
 * response or an error entity into creditLiveData. handleCreditResult observes that value and
 * replaces or appends adapter data, undoes the page step on failure, and turns load-more on or off
 * by comparing page with pageCount.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PullRefreshListBinding
import app.exception.ApiException
import app.http.RetrofitHttp
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.CreditListAdapter
import cn.dratero.base.entity.CreditListEntity
import cn.dratero.base.entity.MyCreditEntity
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.SimpleToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditsDialog : BaseBottomDialog() {

    private val adapter = CreditListAdapter()
    /**
     * This one object is put back at index 0 on every refresh, so the header stays the first row
     * whatever the server returns.
     */
    private val headerEntity = CreditListEntity()
    val creditLiveData = MutableLiveData<MyCreditEntity>()
    private lateinit var binding: PullRefreshListBinding
    private var loadJob: Job? = null
    /**
     * The page number starts at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    var page = 1
        private set
    /**
     * This holds page_count from the last successful response. It starts at 1 so the first refresh
     * passes the page > pageCount check.
     */
    private var pageCount = 1
    /**
     * Records the kind of the latest request so handleCreditResult knows whether to replace the
     * list or append to it.
     */
    private var isRefresh = true

    /**
     * Fills the header entity and marks it as the header, returning this for chaining.
     */
    fun setCreditInfo(
        allCredits: String?,
        usableCredits: String?,
        prestige: String?,
        sd: String?,
        db: String?,
        creditRule: String?
    ): CreditsDialog {
        headerEntity.all_credits = allCredits
        headerEntity.usable_credits = usableCredits
        headerEntity.prestige = prestige
        headerEntity.sd = sd
        headerEntity.db = db
        headerEntity.credit_rule = creditRule
        headerEntity.isHeader = true
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PullRefreshListBinding.inflate(inflater, container, false)
        activity?.let { applyImmersionBarPadding(it, binding.root) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backImage.setOnClickListener(this::onCancelClick)

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(refreshLayout: PullRefreshLayout) {
                loadCredits(true)
            }
        })
        binding.refreshLayout.enableLoadMore(
            binding.recyclerView,
            object : PullRefreshLayout.OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: PullRefreshLayout) {
                    loadCredits(false)
                }
            })
        // Load-more stays off until a successful response carries a list.
        binding.refreshLayout.isLoadMore = false
        adapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                view: View,
                holder: BaseDataAdapter.DataBindingViewHolder,
                pos: Int
            ) {
                // The cast relies on every adapter item, the header included, being a
                // CreditListEntity.
                val entity = adapter.getItem(pos) as CreditListEntity
                if (view.id == R.id.container) {
                    TitleDialog
                        .create()
                        .setMessage(entity.credit_rule)
                        .show(manager)
                }
            }
        })
        // Shows the header alone until the first page arrives.
        adapter.setNewData(mutableListOf(headerEntity))

        creditLiveData.observe(this, this::handleCreditResult)
        loadCredits(true)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onDestroyView() {
        // Cancels any running request so it cannot post results after the view and its binding are
        // gone.
        loadJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Runs on the main thread for each posted value. It keeps the list, the page counter and the
     * refresh and load-more states in line with the latest result.
     */
    private fun handleCreditResult(entity: MyCreditEntity) {
        if (entity.isBusinessSuccess()) {
            entity.data?.page_info?.let { pageCount = it.page_count }
            entity.data?.list?.let {
                binding.refreshLayout.isLoadMore = true
                if (!isRefresh) {
                    adapter.addData(it)
                } else {
                    // On refresh the header is put at the front of the returned list, so ten
                    // entries become eleven rows.
                    it.add(0, headerEntity)
                    adapter.setNewData(it)
                }
            }
        } else {
            if (!isRefresh) {
                // A failed load-more gives back its page, so if page 3 fails, page becomes 2 and
                // the next load-more asks for 3 again.
                page -= 1
            }
            SimpleToast.showShort(entity.msg)
        }

        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.onRefreshComplete()
        }
        // With pageCount 3, once page 3 has loaded, page >= pageCount turns load-more off.
        if (page >= pageCount) {
            binding.refreshLayout.isLoadMore = false
        }
    }

    private fun loadCredits(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        // If pageCount is 2 and load-more raises page to 3, no request is sent and no result is
        // posted.
        if (page > pageCount) {
            return
        }
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            var loadingDialog: LoadingDialog? = null
            try {
                // The loading dialog is shown inside the try so the finally block dismisses it on
                // success, error or cancellation.
                loadingDialog = LoadingDialog.create().showIn(manager)
                val postParams = HashMap<String, String>()
                postParams["app_mod"] = "ColgUser"
                postParams["act"] = "userCreditsLog"
                postParams["page"] = "$page"
                postParams["pageSize"] = "10"
                val myEntity = RetrofitHttp.post(
                    "api/mobile/index.php?module=ColgAppApi&version=12",
                    postParams,
                    MyCreditEntity::class.java
                )
                creditLiveData.postValue(myEntity)
            } catch (e: Exception) {
                // Failures become a MyCreditEntity so errors reach the same handler, which shows
                // the toast and rolls back the page.
                val errorEntity = MyCreditEntity()
                if (e is ApiException) {
                    errorEntity.code = e.code
                    errorEntity.msg = e.message
                } else {
                    errorEntity.setError(e.message.toString())
                }
                creditLiveData.postValue(errorEntity)
            } finally {
                loadingDialog?.dismiss()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): CreditsDialog = CreditsDialog()
    }

}
