/*
 * Loads a paged list of reports and marks single reports as processed, posting each network
 * outcome to LiveData. Both calls build a form map with app_mod and act keys and send it with
 * RetrofitHttp.post on the IO dispatcher. Any exception is turned into an entity carrying the
 * exception message, so observers get a value rather than a crash. The list call keeps page and
 * isRefresh as state shared between calls.
 */
package cn.dratero.forum.presentation.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.RetrofitHttp
import cn.dratero.base.http.HttpResponse
import cn.dratero.forum.data.entity.ReportEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportManageViewModel() : ViewModel() {

    var reportResult: MutableLiveData<ReportEntity> = MutableLiveData()

    var page = 1;
    var isRefresh: Boolean = true

    /** 拉取举报列表 */
    fun getReportList(isRefresh: Boolean, fid: String) {
        this.isRefresh = isRefresh
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // A refresh resets to page 1, and a load-more increments first, so after pages 1
                // and 2 the next call asks for page 3.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }

                val map = HashMap<String, String>()
                map["app_mod"] = "my_app"
                map["act"] = "getReportList"
                map["fid"] = fid
                map["page"] = page.toString()
                map["pageSize"] = "20"
                val post = RetrofitHttp.post(
                    "api/mobile/index.php?module=ColgAppApi&version=12",
                    map,
                    ReportEntity::class.java
                )
                // postValue is needed because this runs on an IO thread, not the main thread.
                reportResult.postValue(post)
            } catch (e: Exception) {
                val error = ReportEntity()
                error.setError(e.message.toString())
                reportResult.postValue(error)
            }

        }
    }

    /** 处理为已处理状态 */
    fun processedReport(report_id: String): MutableLiveData<HttpResponse> {
        // A new LiveData is made per call, so each caller observes only the result for its own
        // report_id.
        val result = MutableLiveData<HttpResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val map = HashMap<String, String>()
                map["app_mod"] = "my_app"
                map["act"] = "processedReport"
                map["report_id"] = report_id
                val post = RetrofitHttp.post(
                    "api/mobile/index.php?module=ColgAppApi&version=12",
                    map,
                    HttpResponse::class.java
                )
                result.postValue(post)
            } catch (e: Exception) {
                val error = HttpResponse()
                error.setError(e.message.toString())
                result.postValue(error)
            }

        }
        return result
    }

}
