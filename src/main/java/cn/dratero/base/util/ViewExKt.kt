@file:JvmName("ViewExKt")

package cn.dratero.base.util

import android.view.View

// Disables the view on click and makes it clickable again after delayMillis.
fun View.setThrottleListener(delayMillis: Long = 1000L, onClick: () -> Unit) {
    setOnClickListener {
        isClickable = false
        // If onClick throws, re-enabling is never posted and the view stays unclickable.
        onClick.invoke()
        postDelayed({
            isClickable = true
        }, delayMillis)
    }
}
