/*
 * Hosts a two-page pager of blocked lists under a header with two titles that follows the swipe.
 * The scroll callback slides the header layout by half its width per page, so the indicator line
 * stays under the current title. The selection callback swaps the two title colours and records an
 * analytics event. Tapping a title jumps to its page. The adapter is attached last, after every
 * listener is registered.
 */
package cn.dratero.forum.presentation.view.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.mine.BlockViewModel
import app.databinding.DiscoverPagerBinding

class BlockListActivity : BaseVMVCActivity<DiscoverPagerBinding, BlockViewModel>() {

    override fun layoutId(): Int = R.layout.activity_block_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Shifts the header so the tab indicator follows the pager
                val x: Int = -((position + positionOffset + 0.5)
                        * binding.headerLayout.measuredWidth / 2
                        - binding.topLine.measuredWidth * 0.5).toInt()
                // Worked example with a 400 px header and a 100 px top line: at page 0 with no
                // offset, x is -(0.5*200-50) = -50, and at page 1 it is -(1.5*200-50) = -250, so
                // each full page moves the header by half its width.
                binding.headerLayout.scrollTo(x, 0)
            }

            override fun onPageSelected(position: Int) {
                // Page 0 highlights titleTip and dims title; any other position does the reverse.
                if (position == 0) {
                    StatisticsUtils.buryPoint("click_app_colg_Setup_BlockList")
                    binding.titleTip.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.fuel_colall
                        )
                    )
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.fuel_dimgray
                        )
                    )
                } else {
                    StatisticsUtils.buryPoint("click_app_colg_Setup_Thread_BlockList")
                    binding.titleTip.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.fuel_dimgray
                        )
                    )
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.fuel_colall
                        )
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // titleTip selects page 0 and title selects page 1, which matches the colour rule above.
        binding.titleTip.setOnClickListener { view ->
            binding.pager.setCurrentItem(0)
        }
        binding.title.setOnClickListener { view ->
            binding.pager.setCurrentItem(1)
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { view -> finish() }
        findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.tv_data)
        binding.pager.adapter = BlockListPagerAdapter(supportFragmentManager)
    }
}
