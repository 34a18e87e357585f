/*
 * Shows a full-screen dialog where the user builds a poll: a list of editable option rows, a wheel
 * picker for the maximum number of choices and another for the counting days. The view stays
 * hidden until a coroutine started in onViewCreated calls CheckAccessApi.checkAccess with fid. Its
 * result is posted to checkResult, whose observer either copies the server limits into maxOptions,
 * maxChoices, maxDays and credits and reveals the view, or toasts the message and dismisses.
 * Callers configure the popup with setFid, setListener and optionally setVote, then call
 * showDialog, which stores the FragmentManager that the loading dialog later uses. Confirming
 * validates the options, may ask about credits, and hands a Vote with one-based counts to the
 * listener.
 */
package app.linkeditor

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseDataAdapter
import api.CheckAccessApi
import cn.dratero.android.R
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.ui.wigets.CustomWheelView
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.community.editor.entity.CheckSpecialThreadAccessEntity
import app.databinding.CommentInputBinding2 as ItemVoteBinding
import app.databinding.CaptionTextBinding as ItemWheelBinding
import app.dialog2.ConfirmDialog
import app.dialog2.LoadingDialog
import app.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 社区投票弹窗
 */
class AddVotePopup : DialogFragment(), View.OnClickListener {
    /**
     * These view fields are assigned in onCreateView and are lateinit, so nothing may read them
     * before the layout is inflated.
     */
    private lateinit var vSeat: View

    private lateinit var rlBack: RelativeLayout

    private lateinit var rlRight: RelativeLayout

    private lateinit var svVote: NestedScrollView

    private lateinit var rvOptions: RecyclerView

    private lateinit var tvMaxPollOptions: TextView

    private lateinit var tvVoteTip: TextView

    private lateinit var tvAddOptions: TextView

    private lateinit var llMostChoices: LinearLayout

    private lateinit var tvMostChoices: TextView

    private lateinit var llCountingDays: LinearLayout

    private lateinit var tvCountingDays: TextView

    private lateinit var tvRemark: TextView

    /**
     * Receives the finished Vote in submitVote; when it is null, submitting only closes the popup.
     */
    private var listener: OnVoteSubmitListener? = null

    /**
     * Set only by setVote. When true, an existing poll is being edited: the credit confirmation is
     * skipped and the credit tip is hidden.
     */
    private var hasVoteData: Boolean = false

    // 以下为投票相关
    private var checkJob: Job? = null

    /**
     * Sent to CheckAccessApi.checkAccess; setFid replaces this default.
     */
    private var fid: String = "171"

    /**
     * Assigned in showDialog and read when the loading dialog is shown in onViewCreated, so the
     * popup must be opened through showDialog.
     */
    private lateinit var manager: FragmentManager

    /**
     * 投票选项适配器
     */
    private val optionAdapter = VoteOptionAdapter()

    /**
     * Labels for the maximum-choices wheel. refreshLabels rebuilds the list from maxChoices; for
     * example, maxChoices 4 gives 1项 through 4项.
     */
    private val mostChoicesItems = mutableListOf("1项", "2项", "3项")

    /**
     * Zero-based position in mostChoicesItems. submitVote sends it plus one, and setVote stores
     * the received count minus one.
     */
    private var mostChoicesIndex = 0

    /**
     * Labels for the counting-days wheel, rebuilt from maxDays by refreshLabels.
     */
    private val daysItems = mutableListOf("1天", "2天", "3天")

    /**
     * Zero-based position in daysItems, converted to and from a one-based count in the same way as
     * mostChoicesIndex.
     */
    private var daysIndex = 0

    /**
     * 发起投票权限校验结果
     */
    private val checkResult = MutableLiveData<CheckSpecialThreadAccessEntity>()

    /**
     * 最大选项数
     */
    private var maxOptions = 32

    /**
     * 发布投票所需积分
     */
    private var credits = 100

    /**
     * 最多选择数
     */
    private var maxChoices = 3

    /**
     * 最大投票天数
     */
    private var maxDays = 3

    /**
     * Shared by both pickers; each picker loads its own list into it before opening.
     */
    private val wheelAdapter = WheelAdapter()

    /**
     * When existing data is being edited, the vote is submitted at once. Otherwise a dialog states
     * how many credits will be deducted, and only its confirm button submits. Nothing happens if
     * the fragment has no activity.
     */
    fun showConfirmDialog() {
        // 无初始值，说明是新增，走这个流程
        activity?.let {
            if (hasVoteData) {
                submitVote()
            } else {
                ConfirmDialog(it).setTitle("提示")
                    .setContent("投票发帖时将会扣除\n${credits}点可用积分")
                    .setCancelText("我在想想")
                    .setConfirmText("确认添加")
                    .setListener(object : ConfirmDialog.ChoiceListener {
                        override fun onCancel(dialog: ConfirmDialog) {

                        }

                        override fun onConfirm(dialog: ConfirmDialog) {
                            submitVote()
                        }

                    }).show()

            }
        }
    }

    /**
     * Shows the popup only while the manager is not destroyed and has not saved its state; any
     * exception from show is printed instead of propagated.
     */
    fun showDialog(manager: FragmentManager) {
        this.manager = manager
        try {
            if (!manager.isDestroyed && !manager.isStateSaved) {
                show(manager, AddVotePopup::class.java.canonicalName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the base dismiss so that any exception it throws is printed rather than propagated. It
     * is reached from several callbacks, including the access-check observer.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the keyboard for the window the given view belongs to. The service is type-checked
     * before it is used.
     */
    private fun hideSoftInput(token: View) {
        val inputMethodManager =
            token.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (inputMethodManager is InputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(token.windowToken, 0)
        }
    }

    /**
     * Builds a Vote from the adapter's list as is and converts both zero-based indices to
     * one-based counts; for example, daysIndex 2 becomes 3. Four statistics events follow,
     * carrying the option count and the texts of the two picker labels. The dialog is dismissed
     * whether or not a listener is set.
     */
    private fun submitVote() {
        listener?.let {
            it.onVoteSubmitted(
                Vote(
                    options = optionAdapter.data,
                    mostChoicesIndex = mostChoicesIndex + 1,
                    daysIndex = daysIndex + 1
                )
            )

            // 监测代码
            StatisticsUtils.buryPoint(
                "click_app_colg_Common_EditBar_AddVote",
                mapOf(
                    MtaConstant.EventKey.SOURCE to "完成"
                )
            )
            StatisticsUtils.buryPoint(
                "click_app_colg_Common_Vote_ListNum",
                mapOf(
                    MtaConstant.EventKey.SOURCE to optionAdapter.itemCount.toString()
                )
            )
            StatisticsUtils.buryPoint(
                "click_app_colg_Common_Vote_SelectNum",
                mapOf(
                    MtaConstant.EventKey.SOURCE to tvMostChoices.text.toString()
                )
            )
            StatisticsUtils.buryPoint(
                "click_app_colg_Common_Vote_CountVotesDay",
                mapOf(
                    MtaConstant.EventKey.SOURCE to tvCountingDays.text.toString()
                )
            )
        }
        dismiss()
    }

    /**
     * Applies the full-screen style before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment)
    }

    /**
     * Cancels the access-check coroutine, which runs on its own CoroutineScope rather than on one
     * tied to the fragment lifecycle.
     */
    override fun onDestroy() {
        checkJob?.cancel()
        super.onDestroy()
    }

    /**
     * Makes the dialog window fill the screen with no padding and a transparent background, and
     * turns off dimming behind it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // 设置dialog填充屏幕
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val layoutParams = attributes
            // 不变暗
            layoutParams.dimAmount = 0F
            attributes = layoutParams
        }
    }

    /**
     * The back button and the empty seat area cancel and record a statistics event. The right
     * button first checks the first two options, then every option, and stops at the first failing
     * check, which has already shown its toast. Adding an option hides the keyboard, enforces
     * maxOptions, appends an empty deletable option and scrolls to the bottom.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back, R.id.v_seat -> {
                StatisticsUtils.buryPoint(
                    "click_app_colg_Common_EditBar_AddVote",
                    mapOf(
                        MtaConstant.EventKey.SOURCE to "取消"
                    )
                )
                dismiss()
            }
            R.id.rl_right -> {
                // 点确认时校验选项
                if (hasTooFewOptions()) return
                if (hasEmptyOption()) return

                showConfirmDialog()
            }
            R.id.tv_add_options -> {
                hideSoftInput(v)

                if (isOptionLimitReached()) return

                optionAdapter.addOneData(VoteOption())
                svVote.fullScroll(NestedScrollView.FOCUS_DOWN)
            }
        }
    }

    /**
     * Binds every view field and returns the root hidden; it becomes visible only after the access
     * check succeeds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.layout_add_vote_popup, container)

        vSeat = root.findViewById(R.id.v_seat)
        rlBack = root.findViewById(R.id.rl_back)
        rlRight = root.findViewById(R.id.rl_right)
        svVote = root.findViewById(R.id.sv_vote)
        rvOptions = root.findViewById(R.id.rv_options)
        tvMaxPollOptions = root.findViewById(R.id.tv_max_poll_options)
        tvVoteTip = root.findViewById(R.id.tv_vote_tip)
        tvAddOptions = root.findViewById(R.id.tv_add_options)
        llMostChoices = root.findViewById(R.id.ll_most_choices)
        tvMostChoices = root.findViewById(R.id.tv_most_choices)
        llCountingDays = root.findViewById(R.id.ll_counting_days)
        tvCountingDays = root.findViewById(R.id.tv_counting_days)
        tvRemark = root.findViewById(R.id.tv_remark)

        // 权限校验通过后再显示
        root.visibility = View.GONE

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vSeat.setOnClickListener(this)
        rlBack.setOnClickListener(this)
        rlRight.setOnClickListener(this)
        tvAddOptions.setOnClickListener(this)
        // The max-choices row uses DebounceClickListener, which opens the choices picker and
        // blocks further taps for one second. The days row opens its picker directly.
        llMostChoices.setOnClickListener(DebounceClickListener(llMostChoices, 1000L))

        // 选择投票天数
        llCountingDays.setOnClickListener {
            showDaysPicker()
        }

        // Nested scrolling is turned off so the list scrolls together with the outer
        // NestedScrollView.
        rvOptions.isNestedScrollingEnabled = false
        rvOptions.layoutManager = LinearLayoutManager(rvOptions.context)
        rvOptions.adapter = optionAdapter

        // Editing hides the credit tip. When there is no prior data, or the prior data supplied no
        // options, two options with checked false are added. Because checked false hides the
        // delete icon, these first two rows cannot be removed.
        if (hasVoteData) {
            tvVoteTip.visibility = View.GONE
        }
        if (!hasVoteData || optionAdapter.itemCount == 0) {
            // 默认添加两个不可删除的选项
            optionAdapter.addOneData(VoteOption(checked = false))
            optionAdapter.addOneData(VoteOption(checked = false))
        }

        // Fills the labels from the default limits so the view is complete before the server
        // limits arrive.
        refreshLabels()

        // On success, the server poll limits replace the defaults, the remark is updated only when
        // one is present, the labels are rebuilt and the root is shown. On failure, the code is
        // mapped to one of three reason labels, or a generic one, for statistics; the server
        // message is toasted and the popup closes.
        checkResult.observe(this, {
            if (it.isBusinessSuccess) {
                it.data?.poll?.run {
                    maxChoices = poll_max_choices
                    maxDays = poll_max_days
                    maxOptions = poll_max_options
                    credits = poll_credits
                    if (poll_remark != null) {
                        tvRemark.text = poll_remark
                    }
                }

                // 刷新界面
                refreshLabels()
                view.visibility = View.VISIBLE
            } else {
                // 监测代码
                StatisticsUtils.buryPoint(
                    "click_app_colg_Common_EditBar_AddVote",
                    mapOf(
                        MtaConstant.EventKey.SOURCE to when (it.code) {
                            161803L -> "用户权限不足"
                            161804L -> "版块禁止投票"
                            161805L -> "积分不足"
                            else -> "其他异常"
                        }
                    )
                )
                // 抛出对应消息
                SimpleToast.showShort(it.msg)
                dismiss()
            }
        })

        // Runs on the main dispatcher, shows a loading dialog through manager and calls
        // checkAccess. Every outcome ends in a posted CheckSpecialThreadAccessEntity: an
        // ApiException supplies its code and message, and any other exception's message is set as
        // the error. This way the observer handles success and failure in one place.
        checkJob = CoroutineScope(Dispatchers.Main).launch {
            val loading = LoadingDialog.create().showIn(manager)
            try {
                val checkSpecialThreadAccessEntity = CheckAccessApi.checkAccess(fid)
                loading.dismiss()
                checkResult.postValue(checkSpecialThreadAccessEntity)
            } catch (e: Exception) {
                val checkSpecialThreadAccessEntity = CheckSpecialThreadAccessEntity()
                if (e is ApiException) {
                    checkSpecialThreadAccessEntity.code = e.code
                    checkSpecialThreadAccessEntity.msg = e.msg
                } else {
                    e.message?.let {
                        checkSpecialThreadAccessEntity.setError(it)
                    }
                }
                loading.dismiss()
                checkResult.postValue(checkSpecialThreadAccessEntity)
            }
        }
    }

    /**
     * 检查选项limit
     */
    private fun isOptionLimitReached(): Boolean {
        // Compares the current row count with maxOptions; with the default of 32, adding a 33rd
        // row is refused.
        if (optionAdapter.itemCount >= maxOptions) {
            SimpleToast.showShort("您已达到最大投票选项")
            return true
        }
        return false
    }

    /**
     * 检查是否为空选项
     */
    private fun hasEmptyOption(): Boolean {
        // Stops at the first option whose title is empty and shows a single toast.
        for (option in optionAdapter.data) {
            if (TextUtils.isEmpty(option.title)) {
                SimpleToast.showShort("抱歉，您还有投票选项未填写")
                return true
            }
        }

        return false
    }

    /**
     * 检查前两个选项是否已填写
     */
    private fun hasTooFewOptions(): Boolean {
        // Reads indices 0 and 1 directly, relying on the list always holding at least two rows,
        // which the two undeletable rows provide.
        if (TextUtils.isEmpty(optionAdapter.data[0].title) || TextUtils.isEmpty(
                optionAdapter.data[1].title
            )
        ) {
            SimpleToast.showShort("抱歉，您至少应当填写 2 个投票选项")
            return true
        }
        return false
    }

    /**
     * 显示计票天数滚动框
     */
    private fun showDaysPicker() {
        // Loads daysItems into the shared wheel adapter and starts the wheel at daysIndex. On
        // selection it stores the position and updates the label.
        activity?.let {
            wheelAdapter.setNewData(daysItems)
            WheelPickerDialog(it).setVisibleNum(1)
                .setSelectPosition(daysIndex)
                .setOrientation(1)
                // 设置数据源适配器
                .setWheelAdapter(wheelAdapter)
                .setItemSelectedListener(object : CustomWheelView.OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        daysIndex = position
                        tvCountingDays.text = daysItems[position]
                    }
                }).toggle()
        }
    }

    /**
     * 显示最多可选项弹窗
     */
    private fun showChoicesPicker() {
        // Same flow as the days picker, but for mostChoicesItems and mostChoicesIndex.
        activity?.let {
            wheelAdapter.setNewData(mostChoicesItems)
            WheelPickerDialog(it).setVisibleNum(1)
                .setSelectPosition(mostChoicesIndex)
                .setOrientation(1)
                // 设置数据源适配器
                .setWheelAdapter(wheelAdapter)
                .setItemSelectedListener(object : CustomWheelView.OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        mostChoicesIndex = position
                        tvMostChoices.text = mostChoicesItems[position]
                    }
                }).toggle()
        }
    }

    /**
     * 防重复点击监听器
     */
    inner class DebounceClickListener(private val target: View, private val delayMillis: Long) :
        View.OnClickListener {

        /**
         * Disables the row, opens the choices picker, and posts a re-enable after delayMillis, so
         * repeated taps within that time are ignored.
         */
        override fun onClick(v: View?) {
            // 将View置为不可点击，一定时间后恢复
            target.isClickable = false

            showChoicesPicker()

            target.postDelayed({
                target.isClickable = true
            }, delayMillis)

        }

    }

    /**
     * 刷新选项
     *
     */
    private fun refreshLabels() {
        // Rebuilds both label lists from the current limits and rewrites each picker text only if
        // the stored index still fits. For example, if daysIndex is 2 and the server sends maxDays
        // 2, the list holds only 1天 and 2天, so the old text is kept.
        tvMaxPollOptions.text = "最多可填写${maxOptions}个选项"
        tvVoteTip.text = "注：发布投票将会自动消耗${credits}点可用积分；"

        mostChoicesItems.clear()
        for (i in 0 until maxChoices) {
            mostChoicesItems.add("${i + 1}项")
        }
        if (mostChoicesIndex >= 0 && mostChoicesIndex < mostChoicesItems.size) {
            tvMostChoices.text = mostChoicesItems[mostChoicesIndex]
        }

        daysItems.clear()
        for (i in 0 until maxDays) {
            daysItems.add("${i + 1}天")
        }
        if (daysIndex >= 0 && daysIndex < daysItems.size) {
            tvCountingDays.text = daysItems[daysIndex]
        }
    }

    /**
     * Returns the popup itself so the setters can be chained.
     */
    fun setFid(fid: String) = apply { this.fid = fid }

    fun setListener(listener: OnVoteSubmitListener): AddVotePopup {
        this.listener = listener
        return this
    }

    /**
     * Switches to edit mode and loads prior data. The option list is used only when it has at
     * least two entries, and its first two are marked undeletable. Counts of zero or less leave
     * the indices unchanged; a count n is stored as index n - 1.
     */
    fun setVote(vote: Vote): AddVotePopup {
        hasVoteData = true

        vote.options?.let {
            // 至少两个选项
            if (it.size >= 2) {
                it[0].checked = false
                it[1].checked = false
                optionAdapter.setNewData(it)
            }
        }

        if (vote.mostChoicesIndex > 0) {
            mostChoicesIndex = vote.mostChoicesIndex - 1
        }

        if (vote.daysIndex > 0) {
            daysIndex = vote.daysIndex - 1
        }

        return this
    }

    interface OnVoteSubmitListener {
        fun onVoteSubmitted(vote: Vote)
    }

    /**
     * Carries the poll between the caller and the popup. Here mostChoicesIndex and daysIndex hold
     * one-based counts, not zero-based positions.
     */
    class Vote(
        var options: MutableList<VoteOption>? = null,
        var mostChoicesIndex: Int = 0,
        var daysIndex: Int = 0
    )

    /**
     * checked controls whether the delete icon is shown. number is overwritten with the one-based
     * row position on every bind.
     */
    class VoteOption(
        var number: Int = 0,
        var title: String = "",
        var votes: Int = 0,
        var checked: Boolean = true
    )

    class VoteOptionAdapter : BaseDataAdapter<VoteOption>(R.layout.item_vote) {
        /**
         * Each bind renumbers the row and pads one to nine with a leading zero, so 3 shows 03. and
         * 12 shows 12. The watcher kept in the input's tag from an earlier bind is removed first,
         * so setting the text cannot write into another position. A new watcher for this position
         * is then attached.
         */
        override fun convert(
            holder: DataBindingViewHolder,
            position: Int,
            item: VoteOption
        ) {
            val binding = holder.binding as ItemVoteBinding

            data[position].number = position + 1
            binding.sendText.text = if (data[position].number >= 10) {
                "${data[position].number}."
            } else {
                "0${data[position].number}."
            }

            (binding.inputField.tag as? TextWatcher)?.let {
                binding.inputField.removeTextChangedListener(it)
            }

            if (!TextUtils.isEmpty(item.title)) {
                binding.inputField.setText(item.title)
            }

            // 输入监听
            val optionTextWatcher = OptionTextWatcher(position, this)
            binding.inputField.tag = optionTextWatcher
            binding.inputField.addTextChangedListener(optionTextWatcher)

            binding.sendIcon.visibility = if (item.checked)  View.VISIBLE else View.INVISIBLE
            // 移除选项
            binding.sendIcon.setOnClickListener {
                binding.inputField.setText("")
                // 先移除监听，避免清空文本时回写数据
                binding.inputField.removeTextChangedListener(optionTextWatcher)
                binding.inputField.clearFocus()
                // Removes the row at the position captured when this row was bound.
                this.remove(position)
            }

        }

        /**
         * 选项输入监听
         */
        class OptionTextWatcher(private val option: Int, private val adapter: VoteOptionAdapter) :
            TextWatcher {

            /**
             * Writes the text into the option at the position captured at bind time. The bounds
             * check skips the write when that position is past the end after a removal.
             */
            override fun afterTextChanged(s: Editable) {
                // 位置可能已被移除，先检查范围
                if (option < adapter.itemCount) {
                    adapter.data[option].title = s.toString()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        }
    }

    /**
     * Binds each string label for the wheel pickers.
     */
    class WheelAdapter : BaseDataAdapter<String>(R.layout.item_wheel) {
        override fun convert(holder: DataBindingViewHolder, position: Int, item: String) {
            val binding = holder.binding as ItemWheelBinding
            binding.data.text = item
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): AddVotePopup {
            return AddVotePopup()
        }
    }
}
