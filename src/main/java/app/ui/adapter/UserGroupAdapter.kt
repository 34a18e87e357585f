/*
 * Renders a user-group table with two row layouts, types 1 and 2, and stripes the rows by list
 * position. Type 1 rows show a name and a value side by side. Type 2 rows show a name plus either
 * an icon or a text value, depending on value_type. No layout is registered for type 0, so every
 * item must report type 1 or 2.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import cn.dratero.android.R
import app.databinding.TextImageTextBinding as ItemUserGroup1Binding
import app.databinding.ImageTextRowBinding as ItemUserGroup2Binding
import cn.dratero.base.entity.UserGroup2ListEntity

class UserGroupAdapter : BaseDataAdapter<UserGroup2ListEntity>() {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: DataBindingViewHolder, position: Int, item: UserGroup2ListEntity) {
        if (item.viewType == 1) {
            val binding = helper.binding as ItemUserGroup1Binding
            binding.leftText.text=item.name
            binding.rightText.text=item.value
            // The centre icon appears only when the name has non-blank text.
            if (!item.name.isNullOrBlank()) {
                binding.centerIcon.visibility = View.VISIBLE
            } else {
                binding.centerIcon.visibility = View.GONE
            }
            // Parity is taken over the adapter position across both types, so positions 0, 2 and 4
            // take the first colour pair and 1 and 3 the second, whatever their layout.
            if ((position % 2) == 0) {
                binding.leftText.setBackgroundColor(Color.parseColor("#e9f1fc"))
                binding.rightText.setBackgroundColor(Color.parseColor("#f2e5d4"))
            } else {
                binding.leftText.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.rightText.setBackgroundColor(Color.parseColor("#faf2e8"))
            }
        } else if (item.viewType == 2) {
            val binding = helper.binding as ItemUserGroup2Binding
            binding.titleText.text = item.name
            // value_type "1" shows the icon row and hides the text; each branch sets both
            // visibilities because holders are recycled.
            if (item.value_type == "1") {
                binding.rowLayout.visibility = View.VISIBLE
                binding.subText.visibility = View.GONE
                // Value "1" selects img1; any other value, null included, selects ico_31.
                binding.iconView.setImageResource(if ("1" == item.value) R.drawable.img1 else R.drawable.ico_31)
            } else {
                binding.rowLayout.visibility = View.GONE
                binding.subText.visibility = View.VISIBLE
                binding.subText.text = item.value
            }
            // The row and the text get the same colour, so whichever one is visible keeps the
            // stripe.
            if ((position % 2) == 0) {
                binding.titleText.setBackgroundColor(Color.parseColor("#e9f1fc"))
                binding.rowLayout.setBackgroundColor(Color.parseColor("#f2e5d4"))
                binding.subText.setBackgroundColor(Color.parseColor("#f2e5d4"))
            } else {
                binding.titleText.setBackgroundColor(Color.parseColor("#ffffff"))
                binding.rowLayout.setBackgroundColor(Color.parseColor("#faf2e8"))
                binding.subText.setBackgroundColor(Color.parseColor("#faf2e8"))
            }
        }
    }

    init {
        addViewType(1, R.layout.text_image_text)
        addViewType(2, R.layout.image_text_row)
    }
}
