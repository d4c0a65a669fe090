// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_add_product_name_desc (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_add_product_name_desc.view

import android.view.View
import com.example.views.HintedEditText
import com.lanrivel.izi.R

val View.desc: HintedEditText
    get() = findViewById<HintedEditText>(R.id.desc)!!

/**
 * productName here is a HintedEditText found under a View receiver. It is distinct from the
 * TextView accessors of the same name in fragment_product_card, which take Activity or Fragment
 * receivers.
 */
val View.productName: HintedEditText
    get() = findViewById<HintedEditText>(R.id.productName)!!
