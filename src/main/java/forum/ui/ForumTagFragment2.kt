/*
 * Shows a forum list bean as a five-column grid in which rows of view type 0 show only a title
 * across the full width and other rows show a forum icon and alias in one cell. newInstance stores
 * the bean in the arguments under the ForumListBean simple name. onViewCreated reads it back and
 * flattens it with buildForumItems: recommended forums first, then for each category a title item
 * followed by that category's forums. ForumTagAdapter picks a layout by view type. Tapping a
 * non-title row posts its ForumBean on the default EventBus.
 */
package forum.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ForumTagBinding5
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.base.entity.ForumBean
import cn.dratero.base.entity.ForumListBean
import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import org.greenrobot.eventbus.EventBus

class ForumTagFragment2 : BaseFragment<ForumTagBinding5, ForumTagViewModel>() {


    override fun layoutId(): Int {
        return cn.dratero.android.R.layout.fragment_forum_tag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Five spans per row; ForumTagSpanSizeLookup gives type-0 rows all five spans and each
        // forum entry one column.
        val lm = GridLayoutManager(context, 5)
        val adapter = ForumTagAdapter()
        // The typed adapter is captured here so the handler can ask for the view type, which the
        // generic callback adapter does not expose in typed form.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onAdapterItemClick(adapter, baseAdapter, view, position)
        }
        lm.spanSizeLookup = ForumTagSpanSizeLookup(adapter)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = lm

        // Arguments exist only when newInstance received a non-null bean; otherwise the adapter
        // keeps the empty data it was built with.
        arguments?.run {
            adapter.setNewData(
                buildForumItems(
                    this.getParcelable(
                        ForumListBean::class.java.simpleName
                    )
                )
            )
        }
    }

    private fun onAdapterItemClick(
        adapter: ForumTagAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Type-0 rows are title rows, so tapping one posts nothing.
        if (adapter.getItemViewType(position) == 0) {
            return
        }

        // Stops when the position has no backing item, so null is never posted.
        val item = adapter.getItem(position) ?: return
        EventBus.getDefault().post(item)
    }

    /**
     * Starts with null data; type 0 inflates the title layout and type 1 the forum layout.
     */
    class ForumTagAdapter : BaseMultiItemQuickAdapter<ForumBean, BaseViewHolder>(null) {
        init {
            addItemType(0, cn.dratero.android.R.layout.item_img_tag5)
            addItemType(1, cn.dratero.android.R.layout.item_forum_tag5)
        }

        override fun convert(helper: BaseViewHolder?, item: ForumBean?) {
            helper ?: return
            item ?: return

            // The branch follows the holder's view type, so a type-0 row only ever gets its title
            // set and a type-1 row its icon URI and alias.
            if (helper.itemViewType == 0) {
                helper.setText(cn.dratero.android.R.id.tag_img_title, item.title)
            } else {
                val icon = helper.getView<SimpleDraweeView>(cn.dratero.android.R.id.forum_icon)
                icon.setImageURI(item.icon)
                helper.setText(cn.dratero.android.R.id.forum_title, item.alias)
            }
        }
    }

    companion object {
        /**
         * With null info no arguments are attached, and the fragment later shows an empty grid.
         */
        fun newInstance(info: ForumListBean?): ForumTagFragment2 {
            val fragment = ForumTagFragment2()
            val args = Bundle()
            info?.let {
                args.putParcelable(ForumListBean::class.java.simpleName, it)
                fragment.arguments = args
            }
            return fragment
        }

        /**
         * Example: recommend [A, B] and children [X with [C], Y with null children] give [A, B,
         * title X, C, title Y]; a null info gives an empty list.
         */
        fun buildForumItems(info: ForumListBean?): ArrayList<ForumBean> {
            val items = ArrayList<ForumBean>()
            info ?: return items

            info.recommend?.let {
                items.addAll(it)
            }

            info.children?.let {
                for (category in it) {
                    val categoryItem = ForumBean()
                    categoryItem.isTitle = true
                    // A null category name becomes an empty title, so the header row is still
                    // added.
                    categoryItem.title = category.name ?: ""
                    items.add(categoryItem)

                    category.children?.let { it1 ->
                        items.addAll(it1)
                    }
                }
            }
            return items
        }
    }
}
