/*
 * Implements ColorProvider by turning a color resource id into its color int through the held
 * Context.
 */
package com.example.global.contextProxy

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanrivel.contextproxyapi.ColorProvider

class AndroidColorProvider(private val context: Context) : ColorProvider {
    override fun get(resId: Int): Int =
        ContextCompat.getColor(context, resId)
}
