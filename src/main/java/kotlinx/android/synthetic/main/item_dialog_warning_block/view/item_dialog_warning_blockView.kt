// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_dialog_warning_block (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_dialog_warning_block.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanrivel.izi.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Searches only below the receiver view. carousel and dotsIndicator are returned separately, and
 * nothing here links the indicator to the pager.
 */
val View.carousel: ViewPager
    get() = findViewById<ViewPager>(R.id.carousel)!!

val View.dotsIndicator: DotsIndicator
    get() = findViewById<DotsIndicator>(R.id.dotsIndicator)!!
