/*
 * Gives the reply screen an input area that swaps between the soft keyboard and a sticker board of
 * the same height. onCreate builds the board once: a tab strip over a pager with one grid page per
 * emoji group. It also wires the toggle button and the keyboard listener. The board can only be
 * shown after the keyboard has reported a height and then closed. The toggle marks a pending show
 * in rootLayout's tag and hides the keyboard, and the keyboard-closed callback reads that tag to
 * size rootLayout and attach the board. Tapping a sticker posts an IntPair on EventBus instead of
 * editing the text itself.
 */
package cn.dratero.forum.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.gcssloop.widget.PagerGridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import cn.dratero.forum.presentation.viewmodel.ReplyViewModel
import com.google.android.material.tabs.TabLayout
import app.community.view.EmojiResources
import app.databinding.BannerBinding
import app.databinding.ReplyActivityBinding
import app.databinding.TabPagerBinding
import org.greenrobot.eventbus.EventBus
import app.sticker.StickerAdapter
import app.image.PostElementAdapter
import app.model.IntPair
import com.gcssloop.widget.PagerGridSnapHelper

class ReplyActivity : BaseVMVCActivity<ReplyActivityBinding, ReplyViewModel>() {
    /**
     * -1 means no keyboard height has been measured yet. onSoftInputChanged stores each non-zero
     * height, and showBoardContainer uses it as the board height.
     */
    var keyboardHeight = -1
    lateinit var pictureAdapter: PostElementAdapter
    lateinit var boardBinding: TabPagerBinding

    override fun layoutId(): Int = R.layout.reply_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pictureAdapter = PostElementAdapter()
        // Inflated without attaching, so the board stays detached until showBoardContainer adds it
        // to rootLayout. hideBoardContainer removes it again.
        boardBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.tab_pager, binding.rootLayout, false)

        val inactiveTabColor = ContextCompat.getColor(this, android.R.color.white)
        val activeTabColor = ContextCompat.getColor(this, R.color.colorTheme)

        // 标签选中与未选中时切换背景色
        boardBinding.tabs.setupWithViewPager(boardBinding.pager)
        // Paints the selected tab with the theme color and the deselected tab white.
        boardBinding.tabs.addOnTabSelectedListener(TabColorListener(activeTabColor, inactiveTabColor))

        boardBinding.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(boardBinding.tabs))
        boardBinding.pager.adapter = object : PagerAdapter() {
            // Holds only the adapter of the page instantiated most recently, because each
            // instantiateItem call replaces it.
            var emojiAdapter: StickerAdapter? = null
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Inflated straight into the container, so the returned root is the same view that
                // destroyItem later removes.
                val binding = DataBindingUtil.inflate<BannerBinding>(LayoutInflater.from(container.context), R.layout.banner, container, true)

                val layoutManager = PagerGridLayoutManager(this@ReplyActivity, 2, 5, 1)
                binding.bannerRecyclerView.layoutManager = layoutManager

                emojiAdapter = StickerAdapter(R.layout.emoji_item, EmojiResources.allGroups[position]).apply {
                    bindToRecyclerView(binding.bannerRecyclerView)
                    // 添加点击事件监听器
                    setOnItemChildClickListener { adapter, view, position ->
                        val emoji = adapter.data[position] as Int
                        // The first value is 1 for the backspace sticker and 0 for any other, and
                        // the second carries the drawable id. For example, tapping backspace_icon
                        // posts IntPair(1, R.drawable.backspace_icon).
                        EventBus.getDefault().post(IntPair((if (emoji == R.drawable.backspace_icon) 1 else 0), emoji))
                    }
                }
                // Starts as the item count, and onPageSizeChanged later replaces it with the page
                // count.
                binding.pageIndicator.count = emojiAdapter?.itemCount ?: 0
                layoutManager.setPageListener(PagerPageListener(binding))
                // Makes swipes settle on whole grid pages.
                PagerGridSnapHelper().attachToRecyclerView(binding.bannerRecyclerView)

                return binding.root
            }

            // Titles and page count both come from groupTitles, so allGroups needs an entry for
            // every title index.
            override fun getPageTitle(position: Int): CharSequence = EmojiResources.groupTitles[position]

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun getCount() = EmojiResources.groupTitles.size
        }


        // The callback receives the keyboard height, and 0 means the keyboard closed.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            onSoftInputChanged(it)
        }

        binding.fourthImage.setOnClickListener {
            onPlaceholderClick(it)
        }

        binding.secondImage.setOnClickListener {
            onBoardToggleClick(it)
        }
    }

    private fun onPlaceholderClick(view: View) {
        // 暂无操作
    }

    /**
     * 切换表情面板与软键盘
     */
    private fun onBoardToggleClick(view: View) {
        // A height of 0 means the board is hidden, so this press requests it. Hiding the keyboard
        // triggers onSoftInputChanged(0), which attaches the board because the tag is true.
        if (binding.rootLayout.layoutParams.height == 0) {
            binding.rootLayout.tag = true
            KeyboardUtils.hideSoftInput(binding.inputEdit)
        }
        else {
            // The board is showing, so collapse it before handing input back to the keyboard.
            hideBoardContainer()
            KeyboardUtils.showSoftInput(binding.inputEdit)
        }
    }

    fun showBoardContainer() {
        val params = binding.rootLayout.layoutParams
        params.height = keyboardHeight
        binding.rootLayout.layoutParams = params
        // A view that already has a parent cannot be added again, so the board must have been
        // removed by hideBoardContainer first.
        binding.rootLayout.addView(boardBinding.root)
    }

    private fun onSoftInputChanged(height: Int) {
        LogUtils.d("onSoftInputChanged$height")
        // The keyboard opened, so remember its height and collapse the board so that both never
        // show at once.
        if (height != 0) {
            keyboardHeight = height
            hideBoardContainer()  // 软键盘的显示隐藏，移除boardBinding.root
        }
        else if (keyboardHeight != -1 && keyboardHeight != 0) {
            val isShow = binding.rootLayout.tag as? Boolean ?: false
            if (isShow) {
                showBoardContainer()
                // Cleared so that a later keyboard close without the toggle does not reopen the
                // board.
                binding.rootLayout.tag = false
            }
        }
    }

    fun hideBoardContainer() {
        val params = binding.rootLayout.layoutParams
        params.height = 0
        binding.rootLayout.layoutParams = params
        // Removes every child of rootLayout, not only the board.
        binding.rootLayout.removeAllViews()
    }

    /**
     * Keeps one banner page's dot indicator in step with its grid layout manager.
     */
    class PagerPageListener(private val binding: BannerBinding) : PagerGridLayoutManager.PageListener {
        override fun onPageSelect(lastPosition: Int) {
            binding.pageIndicator.selection = lastPosition
        }

        override fun onPageSizeChanged(totalPages: Int) {
            binding.pageIndicator.count = totalPages
        }
    }


    class TabColorListener(private val selectedColor: Int, private val unselectedColor: Int) : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // 根据选择状态设置背景色
            tab.view.setBackgroundColor(unselectedColor)
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.view.setBackgroundColor(selectedColor)
        }
    }

    companion object {
        /**
         * 启动回复界面
         */
        @JvmStatic
        fun start(fragment: Fragment) {
            // Starts the screen without extras.
            val intent = Intent(fragment.activity, ReplyActivity::class.java)
            fragment.startActivity(intent)
        }

        /**
         * 启动回复界面
         */
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, ReplyActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
