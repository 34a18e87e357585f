/*
 * A LiveData holding a View visibility constant. The three setters assign value, so they must run
 * on the main thread.
 */
package cn.dratero.basekt.ui

import android.view.View
import androidx.lifecycle.MutableLiveData

open class MutableVisibleLiveData : MutableLiveData<Int> {
  constructor() : super()
  constructor(v: Int) : super(v)

  fun gone() {
    value = View.GONE
  }

  fun invisible() {
    value = View.INVISIBLE
  }

  fun visible() {
    value = View.VISIBLE
  }
}
