/*
 * A dialog in which the user picks one of three stances and confirms it. Each option's click
 * handler calls selectItem with a fixed index: 0 for neutral, 1 for square, 2 for opposition. The
 * same indexes select a button from list and a message from stance, so all three orders must
 * agree. The config button confirms only after selectItem has marked it selected. It then passes
 * the index as a string to the listener and closes the dialog. show and dismiss catch and print
 * exceptions, and show does nothing once the FragmentManager is destroyed or has saved its state.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.dratero.android.R

class ViewpointDialog : DialogFragment() {

  /**
   * -1 means nothing is chosen yet; selectItem only ever sets it to 0, 1 or 2.
   */
  private var selectedIndex = -1

  private lateinit var square: TextView
  private lateinit var neutral: TextView
  private lateinit var opposition: TextView
  private lateinit var selectionTip: TextView
  private lateinit var sendTip: TextView
  private lateinit var cancel: TextView
  private lateinit var config: TextView

  private val list = ArrayList<TextView>()

  /**
   * Indexed by selectedIndex, in the same order as list.
   */
  private val stance = arrayListOf("您已选择保持中立观点", "您已选择支持正方观点", "您已选择支持反方观点")

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.dialog_viewpoint_layout, container)
    // 获取按钮和提示文字
    square = view.findViewById(R.id.square)
    neutral = view.findViewById(R.id.neutral)
    opposition = view.findViewById(R.id.opposition)
    selectionTip = view.findViewById(R.id.selection_tip)
    sendTip = view.findViewById(R.id.send_tip)
    cancel = view.findViewById(R.id.cancel)
    config = view.findViewById(R.id.config)
    // 容纳所有的观点按钮，顺序与选项下标一致
    list.add(neutral)
    list.add(square)
    list.add(opposition)
    // 返回对话框布局
    return view
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A transparent window background lets only the inflated layout's own drawing show.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    selectionTip.text = "在发布前请先选择自己的观点哦～"
    // INVISIBLE keeps the tip's space reserved, so the layout does not shift when selectItem makes
    // it visible.
    sendTip.visibility = View.INVISIBLE
    // 监听中立按钮的点击
    neutral.setOnClickListener(this::onNeutralClicked)
    // 监听设为正方按钮的点击
    square.setOnClickListener(this::onSquareClicked)
    // 监听设为反方按钮的点击
    opposition.setOnClickListener(this::onOppositionClicked)
    // 监听退出按钮的点击
    cancel.setOnClickListener(this::onCancelClicked)
    // 监听配置按钮的点击
    config.setOnClickListener(this::onConfigClicked)
  }

  override fun dismiss() {
    try {
      super.dismiss()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    // 没有销毁且未保存状态才能展示弹框
    if (manager.isDestroyed || manager.isStateSaved) {
      return
    }
    try {
      super.show(manager, tag)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Set by the single-argument show.
   */
  private var manager: FragmentManager? = null

  fun show(manager: FragmentManager) {
    this.manager = manager
    // The class's canonical name serves as the fragment tag.
    this.show(manager, ViewpointDialog::class.java.canonicalName)
  }

  private fun onSquareClicked(view: View) {
    selectItem(1)
  }

  private fun onNeutralClicked(view: View) {
    selectItem(0)
  }

  private fun onOppositionClicked(view: View) {
    selectItem(2)
  }

  private fun onCancelClicked(view: View) {
    dismiss()
  }

  private fun onConfigClicked(view: View) {
    // isSelected on config doubles as the flag that a stance was picked. For example, tapping
    // opposition and then config passes "2"; tapping config first does nothing.
    if (config.isSelected) {
      listener?.onResult(selectedIndex.toString())
      dismiss()
    }
  }

  private fun selectItem(index: Int) {
    selectedIndex = index
    // 清除选中状态
    list.forEach { it.isSelected = false }
    // 设置指定按钮选中
    list[selectedIndex].isSelected = true
    // 设置提示文字
    selectionTip.text = stance[selectedIndex]
    sendTip.visibility = View.VISIBLE
    config.isSelected = true
  }

  /**
   * Optional; when it is null, confirming still dismisses the dialog without reporting a choice.
   */
  private var listener: StringCallback? = null

  /**
   * Returns this, so create().setListener(...).show(manager) can be chained.
   */
  fun setListener(listener: StringCallback): ViewpointDialog {
    this.listener = listener
    return this
  }

  companion object {

    @JvmStatic
    fun create(): ViewpointDialog {
      return ViewpointDialog()
    }

  }

}
