/*
 * Creates a RecyclerView layout manager from a Context; initRecyclerview calls it on each binding.
 */
package cn.dratero.basekt.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface ILayoutManagerFactory {
    fun create(context: Context): RecyclerView.LayoutManager
}
