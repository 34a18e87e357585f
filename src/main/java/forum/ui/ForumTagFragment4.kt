/*
 * Shows a tabbed pager of forum categories. On view creation the fragment observes the view
 * model's forum list, then asks it to load. Each delivered list replaces the pager adapter, adds a
 * page-change listener that records an analytics event, and rebuilds the tabs from the pager. Each
 * page is the fragment from ReplyHelper.newInstance for one category's children. Back and close
 * clicks both finish the host activity.
 */
package forum.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.R
import app.databinding.ViewPagerTabsBinding
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.base.entity.ForumListBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleListObserver
import cn.dratero.basekt.ui.bind
import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel

class ForumTagFragment4: BaseFragment<ViewPagerTabsBinding, ForumTagViewModel>() {

    class ForumTagPageListener(val list: List<ForumListBean>):ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int){
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){
        }

        /**
         * Records the selected category's name under the "source" key; position indexes the list
         * given at construction.
         */
        override fun onPageSelected(position: Int){
            list[position].let {
                StatisticsUtils.buryPoint("click_app_colg_Navigation_ClassificationBtn", mapOf("source" to it?.name))
            }
        }
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?){
        super.onViewCreated(view,savedInstanceState)
        //添加监听
        binding.imageView.setOnClickListener { onBackClick(it) }
        binding.rightLayout.setOnClickListener { onCloseClick(it) }
        viewModel.forumList.observe(viewLifecycleOwner, object: SimpleListObserver<ForumListBean>(){
            override fun onData(t: BaseResponse<BaseList<ForumListBean>>, list: List<ForumListBean>){
                binding.viewPager.adapter = ForumTagPagerAdapter(list,childFragmentManager)
                binding.viewPager.addOnPageChangeListener(ForumTagPageListener(list))
                // Old tabs are cleared before the tab layout is tied to the pager, so the tabs
                // take their titles from the new adapter's getPageTitle.
                binding.tabLayout.removeAllTabs()
                binding.tabLayout.bind(binding.viewPager)
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }
        })
        // The observer is registered before loading starts.
        viewModel.loadForumList()
    }
    private fun onBackClick(view: View){
        activity?.finish()
    }

    private fun onCloseClick(view: View){
        activity?.finish()
    }

    override fun layoutId(): Int{
        return R.layout.view_pager_tabs
    }

    /**
     * With this behaviour only the visible page is resumed; off-screen pages stay at STARTED.
     */
    class ForumTagPagerAdapter(val list: List<ForumListBean>, manager: FragmentManager):FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getCount(): Int{
            return list.size
        }
        override fun getPageTitle(position: Int): CharSequence{
            // A null category or name yields an empty title.
            return list[position]?.name?: ""
        }
        override fun getItem(position: Int): Fragment{
            val model = list[position]

            // Sets platformType on each grandchild in place, before the list is handed to the
            // page. For example, a category at position 2 whose one child holds three
            // grandchildren gets "mobile" on all three, and only position 0 gets "pc".
            model?.children?.forEach { value ->
                value.children?.forEach {
                    if(position == 0)it.platformType = "pc" else it.platformType = "mobile"
                    value.children?.forEach{
                        if(position == 0)it.platformType = "pc" else it.platformType = "mobile"
                    }
                }
            }

            return ReplyHelper.newInstance(model?.children)
        }
    }

    companion object{
        fun newInstance() = ForumTagFragment4()
    }
}
