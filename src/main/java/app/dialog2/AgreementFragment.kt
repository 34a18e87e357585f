/*
 * Shows a bottom dialog with a title, subtitle and content text given through setData, plus a
 * close icon and two rows. The three texts are copied into the views only once, in onViewCreated,
 * so setData must be called before the dialog is shown. Tapping a row opens a UserGroupDialog with
 * group type "1" or "2" on the parent fragment manager.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ProfileItemBinding

class AgreementFragment : BaseBottomDialog() {

    private var title: String? = null
    private var content: String? = null
    private var subtitle: String? = null

    private lateinit var binding: ProfileItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileItemBinding.inflate(inflater, container, false)

        // Padding is applied only when the fragment is attached to an activity; otherwise the root
        // is returned unpadded.
        activity?.let { applyImmersionBarPadding(it, binding.root) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconThird.setOnClickListener { v -> onCloseClick(v) }
        binding.titleSecond.text = title
        binding.titleFirst.text = subtitle
        binding.titleFourth.text = content
        binding.secondRow.setOnClickListener { v -> onAgreementClick(v) }
        binding.thirdRow.setOnClickListener { v -> onPrivacyClick(v) }
    }

    /**
     * Returns this so it can be chained, as in newInstance().setData(...). Later calls after the
     * view exists do not change the displayed text.
     */
    fun setData(title: String?, content: String?, subtitle: String?): AgreementFragment {
        this.title = title
        this.content = content
        this.subtitle = subtitle
        return this
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * 打开类型为 "1" 的弹框
     */
    private fun onAgreementClick(v: View) {
        // The new dialog goes on the parent fragment manager, and this dialog is not dismissed, so
        // it stays open underneath.
        UserGroupDialog.newInstance().setGroupType("1").show(parentFragmentManager)
    }

    /**
     * 打开类型为 "2" 的弹框
     */
    private fun onPrivacyClick(v: View) {
        UserGroupDialog.newInstance().setGroupType("2").show(parentFragmentManager)
    }

    companion object {

        @JvmStatic
        fun newInstance(): AgreementFragment {
            return AgreementFragment()
        }
    }
}
