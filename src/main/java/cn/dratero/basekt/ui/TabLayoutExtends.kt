/*
 * Keeps a TabLayout and a ViewPager in step both ways. Choosing a tab jumps the pager to that page
 * without animation, and a page change selects the matching tab.
 */
package cn.dratero.basekt.ui

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

fun TabLayout.bind(viewPager: ViewPager) {
  val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
      if (tab != null)
        viewPager.setCurrentItem(tab.position, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
  }
  addOnTabSelectedListener(tabSelectedListener)
  viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
      // Detach the listener so selecting the tab does not move the pager again
      this@bind.removeOnTabSelectedListener(tabSelectedListener)
      // getTabAt returns null when there is no tab at that position, and then no tab is selected.
      this@bind.getTabAt(position)?.select()
      this@bind.addOnTabSelectedListener(tabSelectedListener)
    }
  })
}
