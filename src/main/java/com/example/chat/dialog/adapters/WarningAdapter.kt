/*
 * Builds one page for each string resource id, and every page uses the same layout; 100 ms after a
 * page is set up, its text view gets that page's string.
 */
package com.example.chat.dialog.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lanrivel.izi.global.helpers.LayoutViewPagerAdapter
import com.example.chat.R

class WarningAdapter(
    private val context: Context,
    private val texts: List<Int>,
    private val layoutId: Int = R.layout.item_text
) : LayoutViewPagerAdapter(texts.map { layoutId }) {
    override fun setUpView(view: View, position: Int) {
        super.setUpView(view, position)
        view.postDelayed({
            view.findViewById<TextView>(R.id.text).text = context.getString(texts[position])
        }, 100)
    }
}
