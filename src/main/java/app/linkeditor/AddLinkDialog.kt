/*
 * A full-screen dialog in which the user enters a link URL and its display text, with the
 * clipboard's first item offered as a quick fill and a collapsible list of recently browsed posts
 * loaded from SkimHistoryRepository. On confirm, the link must pass a case-sensitive "http*"
 * wildcard check. Its host is then matched against patterns in a JSON config stored in SPUtils
 * under "app_editor". Other URLs go to HttpUtil.checkRedirect behind a loading dialog before the
 * listener gets the final URL. fullHeight, keyboardHeight and expanded are shared layout state
 * that toggleExpand uses to swap the keyboard area for the history list. The dialog should be
 * opened through showDialog, because checkRedirect reads the fragmentManager stored there.
 */
package app.linkeditor

import app.ui.adapter.BaseDataAdapter
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.android.R
import app.databinding.StatsPanelBinding as ItemPostHistoryBinding
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.AppExtendBean
import cn.dratero.base.entity.SkimHistoryBean
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.dao.SkimHistoryRepository
import app.dialog2.LoadingDialog
import app.http.HttpUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URL

/**
 * 输入链接弹窗
 */
class AddLinkDialog : DialogFragment(), View.OnClickListener, View.OnTouchListener {

    companion object {
        @JvmStatic
        fun newInstance() = AddLinkDialog()
    }

    /**
     * Set only by showDialog and read by checkRedirect to host the loading dialog, so it must be
     * assigned before any confirm that reaches the redirect check.
     */
    private lateinit var fragmentManager: FragmentManager

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var backgroundView: View
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var seatView: View

    private lateinit var addLinkLayout: LinearLayout
    private lateinit var backLayout: RelativeLayout
    private lateinit var rightLayout: RelativeLayout
    private lateinit var warningTipLayout: LinearLayout
    private lateinit var linkEditText: EditText
    private lateinit var textEditText: EditText
    private lateinit var clipBoardLayout: LinearLayout
    private lateinit var clipBoardText: TextView
    private lateinit var openPostButton: Button

    private lateinit var historyRecyclerView: RecyclerView

    /**
     * The input the user last touched, tracked by onTouch, so toggleExpand shows or hides the
     * keyboard on that field rather than always on the link field.
     */
    private lateinit var focusEditText: EditText
    /**
     * True while the history list is shown; it also decides whether the app bar may be dragged.
     */
    private var expanded: Boolean = false

    /**
     * Root view height captured once after the first layout, before the keyboard is opened 250 ms
     * later, so it stands for the height with no keyboard.
     */
    private var fullHeight: Int = 0
    /**
     * Stays 0 until a layout shrink larger than a quarter of fullHeight is seen, then holds the
     * last such shrink.
     */
    private var keyboardHeight: Int = 0

    /**
     * Receives the reversed history list; observed in onViewCreated with this fragment as
     * lifecycle owner.
     */
    private var historyLiveData = MutableLiveData<List<SkimHistoryBean>>()
    private val historyAdapter = HistoryAdapter()

    private var appEditor: AppExtendBean.AppEditor? = null
    private var listener: OnLinkAddedListener? = null

    interface OnLinkAddedListener {
        fun onLinkAdded(url: String, text: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Full)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the window edge to edge, transparent and undimmed, so the layout's own bg view
        // acts as the tap-outside area that cancels.
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            val params = it.attributes
            params.dimAmount = 0F
            it.attributes = params
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bg, R.id.rl_back, R.id.v_seat -> {
                StatisticsUtils.buryPoint(
                    "click_app_colg_Common_EditBar_AddLink",
                    mapOf(MtaConstant.EventKey.SOURCE to "取消")
                )
                this.dismiss()
            }
            R.id.rl_right -> {
                // isValidLink shows its own toast on failure, so returning here just keeps the
                // dialog open.
                if (!isValidLink(linkEditText.text.toString())) {
                    return
                }
                // The callback receives the accepted URL, which may be a redirect target rather
                // than what was typed, so the host event and listener both use the resolved
                // address; the display text is read only when the callback runs.
                checkRedirect(linkEditText.text.toString()) {
                    addLinkLayoutWarningHide()
                    listener?.let { listener ->
                        listener.onLinkAdded(it, textEditText.text.toString())
                        StatisticsUtils.buryPoint(
                            "click_app_colg_Common_EditBar_AddLink",
                            mapOf(MtaConstant.EventKey.SOURCE to URL(it).host)
                        )
                        StatisticsUtils.buryPoint(
                            "click_app_colg_Common_EditBar_AddLink",
                            mapOf(MtaConstant.EventKey.SOURCE to "完成")
                        )
                    }
                    // Dismissal happens even when no listener is set, so the link is then simply
                    // discarded.
                    this.dismiss()
                }
            }
            R.id.bt_open_post -> {
                // 500毫秒后才能重复点击事件
                openPostButton.isClickable = false
                openPostButton.postDelayed({ enableOpenButton() }, 500)
                toggleExpand()
            }
            R.id.ll_clip_board -> {
                StatisticsUtils.buryPoint("click_app_colg_Common_EditBar_AddLinkQuick")
                // Setting non-empty text would also hide the suggestion via the TextWatcher; it is
                // hidden here as well so the result does not depend on that.
                linkEditText.setText(clipBoardText.text)
                clipBoardLayout.visibility = View.GONE
            }
        }
    }

    private fun addLinkLayoutWarningHide() {
        warningTipLayout.visibility = View.INVISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_add_link, container)
        coordinatorLayout = view.findViewById(R.id.cl)
        backgroundView = view.findViewById(R.id.bg)
        appBarLayout = view.findViewById(R.id.app_bar)
        seatView = view.findViewById(R.id.v_seat)
        addLinkLayout = view.findViewById(R.id.ll_add_link)
        backLayout = view.findViewById(R.id.rl_back)
        rightLayout = view.findViewById(R.id.rl_right)
        warningTipLayout = view.findViewById(R.id.ll_warning_tip)
        linkEditText = view.findViewById(R.id.et_link)
        textEditText = view.findViewById(R.id.et_text)
        clipBoardLayout = view.findViewById(R.id.ll_clip_board)
        clipBoardText = view.findViewById(R.id.tv_clip_board)
        openPostButton = view.findViewById(R.id.bt_open_post)
        historyRecyclerView = view.findViewById(R.id.rv_history)

        // The link field is the default target until the user touches the text field.
        focusEditText = linkEditText

        // When no config is stored, appEditor stays null and isWhitelisted rejects every URL with
        // a toast.
        val appEditorString = SPUtils.getInstance().getString("app_editor")
        if (!TextUtils.isEmpty(appEditorString)) {
            appEditor = Gson().fromJson(appEditorString, object : TypeToken<AppExtendBean.AppEditor>() {}.type)
        }

        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (view.id) {
            R.id.et_link -> {
                focusEditText = linkEditText
            }
            R.id.et_text -> {
                focusEditText = textEditText
            }
        }
        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UX
        backgroundView.setOnClickListener(this)
        seatView.setOnClickListener(this)
        backLayout.setOnClickListener(this)
        rightLayout.setOnClickListener(this)
        linkEditText.setOnTouchListener(this)
        linkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted, so typing or pasting hides the
                // clipboard suggestion while deletions do not.
                if (count > 0) {
                    clipBoardLayout.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
        textEditText.setOnTouchListener(this)
        clipBoardLayout.setOnClickListener(this)
        openPostButton.setOnClickListener(this)

        // Posted so that view.height has its laid-out value when fullHeight is captured.
        view.post { setupAppBarDrag(view) }

        // Fires on every relayout, including keyboard show and hide, and is never removed while
        // the view lives.
        view.viewTreeObserver.addOnGlobalLayoutListener { trackKeyboardHeight(view) }

        // 剪贴板一段时间后隐藏
        clipBoardLayout.postDelayed({ hideClipBoard() }, 5 * 1000)

        // rv
        val context = historyRecyclerView.context

        historyRecyclerView.layoutManager = LinearLayoutManager(context)
        historyRecyclerView.adapter = historyAdapter

        historyAdapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                // Fills both fields from the chosen post; the non-empty URL insert also hides the
                // clipboard suggestion through the TextWatcher.
                val item = historyAdapter.getItem(position) as SkimHistoryBean
                linkEditText.setText(item.url)
                textEditText.setText(item.subject)
            }
        })

        // get clip board text
        val clipBoardText = readClipboard(view.context)

        // false suppresses toasts, so clipboard text that is empty or not http-prefixed is
        // silently not offered.
        if (isValidLink(clipBoardText, false)) {
            clipBoardText(clipBoardText)
        }

        // update ui
        historyLiveData.observe(this) { updateHistory(it) }

        // load
        loadHistory()
    }

    private fun enableOpenButton() {
        openPostButton.isClickable = true
    }

    private fun clipBoardText(clipBoardText: String) {
        // Shows the suggestion row with the clipboard text, which a tap later copies into the link
        // field.
        clipBoardText.also { clipBoardText ->
            this.clipBoardText.text = clipBoardText
            clipBoardLayout.visibility = View.VISIBLE
        }
    }

    private fun setupAppBarDrag(view: View) {
        fullHeight = view.height

        // 绘制完成后取焦
        linkEditText.postDelayed({
            focusLinkInput()
        }, 250)

        ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior)
            .setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    // Dragging is allowed only while the list is expanded and has at least one
                    // item.
                    return expanded && historyAdapter.itemCount > 0
                }
            })
    }

    private fun trackKeyboardHeight(view: View) {
        // Example: fullHeight 2000 and current height 1200 give diff 800, above 2000 / 4 = 500, so
        // keyboardHeight becomes 800; a diff of 300 or the 0 after the keyboard closes is ignored,
        // keeping the last keyboard height.
        val diff = fullHeight - view.height
        if (diff > fullHeight / 4) {
            keyboardHeight = diff
        }
    }

    private fun focusLinkInput() {
        toggleKeyboard(linkEditText, true)
    }

    private fun hideClipBoard() {
        clipBoardLayout.visibility = View.GONE
    }

    private fun updateHistory(it: List<SkimHistoryBean>) {
        historyAdapter.setNewData(it)
    }

    private fun restoreLayout() {
        // Undoes the expanded-branch sizing in toggleExpand: placeholder to zero height and the
        // container back to wrapping its content.
        seatView.layoutParams = seatView.layoutParams.apply { height = 0 }
        coordinatorLayout.layoutParams = coordinatorLayout.layoutParams.apply { height = CoordinatorLayout.LayoutParams.WRAP_CONTENT }
    }

    private fun showErrorToast(throwable: Throwable) {
        // Throwables with a null message produce no toast.
        throwable.message?.let { SimpleToast.showShort(it) }
    }

    private fun onHistoryLoaded(it: List<SkimHistoryBean>) {
        (it as MutableList<SkimHistoryBean>).reverse()
        historyLiveData.postValue(it)
    }

    private fun toggleExpand() {
        // Collapsing passes expanded (true) as forceOpen, so the keyboard comes back; expanding
        // passes false and hides it, handing its space to the list.
        if (expanded) {
            toggleKeyboard(focusEditText, expanded)
            openPostButton.text = "点击展开最近浏览的帖子"
            historyRecyclerView.visibility = View.GONE
            // delay until keybord state changed
            historyRecyclerView.postDelayed({ restoreLayout() }, 250)
        } else {
            openPostButton.text = "收起"
            clipBoardLayout.visibility = View.GONE
            coordinatorLayout.layoutParams = coordinatorLayout.layoutParams.apply { height = CoordinatorLayout.LayoutParams.MATCH_PARENT }
            // Example: fullHeight 2000, addLinkLayout 300, keyboardHeight 800 give a 900 px
            // placeholder, leaving about the keyboard's height below for the list.
            seatView.layoutParams = seatView.layoutParams.apply { height = fullHeight - addLinkLayout.height - keyboardHeight }
            if (keyboardHeight > 0) {
                // Without a measured keyboard height the list keeps its default minimum height.
                historyRecyclerView.minimumHeight = keyboardHeight
            }
            historyRecyclerView.visibility = View.VISIBLE
            toggleKeyboard(focusEditText, expanded)
        }
        StatisticsUtils.buryPoint(
            "click_app_colg_Common_EditBar_AddLinkHistory",
            mapOf(MtaConstant.EventKey.SOURCE to if (expanded) "展开" else "收起")
        )
        // toggle
        expanded = !expanded
    }

    @SuppressLint("CheckResult")
    private fun loadHistory() {
        // The query runs on the IO scheduler and results or errors are delivered on the main
        // thread.
        SkimHistoryRepository.getSkimHistoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onHistoryLoaded(it) }, { showErrorToast(it) })
    }

    /**
     * Binds each history item's subject, author name and time, with time converted to Long and
     * formatted by TimeUtils.
     */
    class HistoryAdapter : BaseDataAdapter<SkimHistoryBean>(R.layout.item_post_history) {
        override fun convert(holder: DataBindingViewHolder, position: Int, item: SkimHistoryBean) {
            (holder.binding as ItemPostHistoryBinding).apply {
                thirdText.text = item.subject
                firstText.text = item.authorName
                secondText.text = TimeUtils.getTimeFormatText(item.time.toLong())
            }
        }
    }

    /**
     * A function object handed to HttpUtil.checkRedirect; when invoked it closes the loading
     * dialog and forwards the redirect target only if it is non-empty and whitelisted, otherwise
     * it shows the warning tip, logs a link-error event and leaves the dialog open.
     */
    class RedirectCallback(private val loadingDialog: LoadingDialog, private val addLinkDialog: AddLinkDialog, private val callback: (String) -> Unit) : (String) -> Unit {
        override fun invoke(redirectUrl: String) {
            loadingDialog.dismiss()
            if (!TextUtils.isEmpty(redirectUrl) && addLinkDialog.isWhitelisted(redirectUrl)) {
                callback(redirectUrl)
            } else {
                addLinkDialog.warningTipLayout.visibility = View.VISIBLE
                StatisticsUtils.buryPoint(
                    "click_app_colg_Common_EditBar_AddLink",
                    mapOf(MtaConstant.EventKey.SOURCE to "链接错误")
                )
            }
        }
    }

    override fun dismiss() {
        // Exceptions from dismissing, for example after the fragment's state is gone, are printed
        // and swallowed.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        try {
            // Shows only when the manager is alive and has not saved its state, since committing
            // the show transaction after that point throws.
            if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
                show(fragmentManager, AddLinkDialog::class.java.canonicalName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkRedirect(url: String, callback: (String) -> Unit) {
        // Whitelisted hosts are accepted at once with no network round trip or loading dialog.
        if (isWhitelisted(url)) {
            callback(url)
            return
        }

        val loadingDialog = LoadingDialog.create().showIn(fragmentManager)
        HttpUtil.checkRedirect(url, RedirectCallback(loadingDialog, this, callback))
    }

    private fun readClipboard(context: Context): String {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboardManager.primaryClip

        var clipText = ""
        // Only the first clip item is read; a non-text item turns into the string "null", which
        // then fails the http* check.
        if (null != clipData && clipboardManager.hasPrimaryClip()) {
            try {
                if (clipData.itemCount > 0) {
                    clipText = clipData.getItemAt(0).text.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return clipText
    }

    /**
     * Greedy wildcard match with backtracking: '*' matches any run including none, '?' any one
     * character, all others literally and case-sensitively. Example: input "ab", pattern "*b"
     * records the star, fails 'a' against 'b', retries from i = 1 with the star consuming 'a',
     * then matches 'b' and returns true.
     */
    private fun matchWildcard(input: String, pattern: String): Boolean {
        var i = 0
        var j = 0
        var starIndex = -1
        var iIndex = -1
        while (i < input.length) {
            if (j < pattern.length && pattern[j] == '*') {
                starIndex = i
                iIndex = j
                j++
            } else if (j < pattern.length && (input[i] == pattern[j] || pattern[j] == '?')) {
                i++
                j++
            } else if (iIndex == -1) {
                return false
            } else {
                // Backtrack: the last star takes one more input character and matching resumes at
                // the star, which re-records the new start.
                i = starIndex + 1
                j = iIndex
            }
        }
        // Trailing stars match the empty rest of the input.
        while (j < pattern.length && pattern[j] == '*') {
            j++
        }
        return j == pattern.length
    }

    private fun isValidLink(link: String, needToast: Boolean = true): Boolean {
        if (TextUtils.isEmpty(link)) {
            if (needToast) {
                SimpleToast.showShort("抱歉，链接不能为空")
            }
            return false
        }
        val result = matchWildcard(link, "http*")
        if (!result) {
            if (needToast) {
                SimpleToast.showShort("链接地址格式不正确")
            }
        }
        return result
    }


    /**
     * Extracts the host with java.net.URL, so a malformed URL returns false, then tests it against
     * each configured pattern; null patterns become "" and match only an empty host.
     */
    private fun isWhitelisted(url: String): Boolean {
        appEditor?.let { appEditor ->
            val host = try {
                URL(url).host ?: ""
            } catch (e: MalformedURLException) {
                return false
            }
            appEditor.hyperlink_list?.forEach {
                if (matchWildcard(host, it ?: "")) {
                    return true
                }
            }
        }

        // Shown on every check while the config is missing, including when the confirm path calls
        // this twice.
        if (appEditor == null) {
            SimpleToast.showShort("获取链接白名单失败")
        }
        return false
    }

    /**
     * Makes the field focusable and focuses it first, because showSoftInput acts on the focused
     * view; hiding uses the field's window token.
     */
    private fun toggleKeyboard(text: EditText, forceOpen: Boolean) {
        text.isFocusable = true
        text.isFocusableInTouchMode = true
        text.requestFocus()
        val inputMethodManager = text.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (inputMethodManager is InputMethodManager) {
            if (forceOpen) {
                inputMethodManager.showSoftInput(text, 0)
            } else {
                inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
            }
        }
    }

    /**
     * Returns this so setting the listener can be chained with showDialog.
     */
    fun setListener(listener: OnLinkAddedListener): AddLinkDialog {
        this.listener = listener
        return this
    }
}
