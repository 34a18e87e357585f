/*
 * Creates a RecyclerView adapter from a Context, with the view holder type fixed by the
 * implementer.
 */
package cn.dratero.basekt.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface IAdapterFactory<VH : RecyclerView.ViewHolder?> {
    fun create(context: Context): RecyclerView.Adapter<VH>
}
