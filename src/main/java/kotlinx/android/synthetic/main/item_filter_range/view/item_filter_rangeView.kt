// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_filter_range (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_filter_range.view

import android.view.View
import com.example.views.SafeEditText
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.catalog.filters.presentation.views.RangeSeekBar

val View.max: SafeEditText
    get() = findViewById<SafeEditText>(R.id.max)!!

val View.min: SafeEditText
    get() = findViewById<SafeEditText>(R.id.min)!!

/**
 * Cast to RangeSeekBar from the catalog filters package. min, max and seekBar are each looked up
 * on their own, so keeping their values in step is left to the code that reads them.
 */
val View.seekBar: RangeSeekBar
    get() = findViewById<RangeSeekBar>(R.id.seekBar)!!
