/*
 * Builds a picture that fills the frame, with the name centered on a black50 strip along the
 * bottom; setRegion fills both from a PopularRegion.
 */
package com.example.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrivel.core_ui_ext.setImageUrl
import com.lanrivel.izi.R
import com.example.global.datarepository.models.regions.PopularRegion

/**
 * A popular city of the region picker: the city's picture with its name over it.
 */
class PopularCityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * CENTER_CROP fills the frame and cuts off what overflows, keeping the picture's proportions.
     */
    internal val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    internal val name = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setBackgroundColor(ContextCompat.getColor(context, R.color.black50))
    }

    init {
        // The image is added first, so the name strip is drawn over it.
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(name, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }
}

fun PopularCityView.setRegion(region: PopularRegion?) {
    // A null region sets a null name, which shows as empty text; the image call also gets null.
    name.text = region?.name
    image.setImageUrl(region?.imageUrl)
}
