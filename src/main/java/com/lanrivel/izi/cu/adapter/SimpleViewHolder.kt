/*
 * Base holder whose bind does nothing, so subclasses override it to fill their views.
 */
package com.lanrivel.izi.cu.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(obj: Any = "", handler: Any? = "") {}
}
