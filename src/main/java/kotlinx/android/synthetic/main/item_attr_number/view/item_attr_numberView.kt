// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_attr_number (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_attr_number.view

import android.view.View
import com.example.views.HintedEditText
import com.lanrivel.izi.R

/**
 * Searches below the receiver view for R.id.attr and casts it to HintedEditText, and an absent id
 * throws NullPointerException.
 */
val View.attr: HintedEditText
    get() = findViewById<HintedEditText>(R.id.attr)!!
