/*
 * Shows the user's collections by placing a MyCollectionsFragment in the container view, under a
 * title bar with a back button.
 */
package cn.dratero.forum.presentation.view.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.dratero.android.R as MaterialR
import com.gyf.immersionbar.ImmersionBar
import app.mine.MyCollectionsFragment

class CollectionsActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_collections)

    ImmersionBar.setTitleBar(this, findViewById(R.id.navigationBarView))

    ImmersionBar.with(this)
      .keyboardEnable(true)
      .statusBarDarkFont(true, 0.2f)
      .init()

    findViewById<TextView>(R.id.tv_title).text = getString(R.string.tv_my_collection)
    findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

    // This runs on each onCreate, so after recreation a fresh fragment replaces any restored one;
    // commitAllowingStateLoss does not throw if state is already saved.
    supportFragmentManager.beginTransaction()
      .replace(MaterialR.id.container, MyCollectionsFragment.newInstance())
      .commitAllowingStateLoss()
  }
}
