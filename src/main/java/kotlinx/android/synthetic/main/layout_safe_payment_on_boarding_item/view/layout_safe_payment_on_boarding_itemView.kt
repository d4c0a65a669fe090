// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout layout_safe_payment_on_boarding_item (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.layout_safe_payment_on_boarding_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrivel.izi.R

val View.body: TextView
    get() = findViewById<TextView>(R.id.body)!!

val View.image: ImageView
    get() = findViewById<ImageView>(R.id.image)!!

/**
 * title, body and image are each found under the receiver view. image here clashes by name with
 * the View-receiver accessor in item_photo if both view packages are imported into one file.
 */
val View.title: TextView
    get() = findViewById<TextView>(R.id.title)!!
