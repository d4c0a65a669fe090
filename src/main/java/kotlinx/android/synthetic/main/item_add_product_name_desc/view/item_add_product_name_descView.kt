// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_add_product_name_desc (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_add_product_name_desc.view

import android.view.View
import android.widget.FrameLayout
import com.lanrivel.izi.R

val View.desc: FrameLayout
    get() = findViewById<FrameLayout>(R.id.desc)!!

val View.productName: FrameLayout
    get() = findViewById<FrameLayout>(R.id.productName)!!
