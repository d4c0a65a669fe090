// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_confirm_delivery_form (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_confirm_delivery_form

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * The !! throws NullPointerException if cityHint is absent from the searched hierarchy.
 */
val Activity.cityHint: TextView
    get() = findViewById<TextView>(R.id.cityHint)!!

val Fragment.cityHint: TextView
    get() = requireView().findViewById<TextView>(R.id.cityHint)!!

/**
 * contentContainer is a LinearLayout, so children added at run time stack in its orientation. They
 * disappear when the hierarchy is recreated.
 */
val Activity.contentContainer: LinearLayout
    get() = findViewById<LinearLayout>(R.id.contentContainer)!!

val Fragment.contentContainer: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.contentContainer)!!

val Activity.info: TextView
    get() = findViewById<TextView>(R.id.info)!!

val Fragment.info: TextView
    get() = requireView().findViewById<TextView>(R.id.info)!!

/**
 * Each read searches anew. Scrolling scrollView to a child of contentContainer needs both views
 * taken from the same hierarchy.
 */
val Activity.scrollView: ScrollView
    get() = findViewById<ScrollView>(R.id.scrollView)!!

val Fragment.scrollView: ScrollView
    get() = requireView().findViewById<ScrollView>(R.id.scrollView)!!

/**
 * wareHint and warehouseHint are two different ids with their own accessors. Reading one never
 * returns the other's view.
 */
val Activity.wareHint: TextView
    get() = findViewById<TextView>(R.id.wareHint)!!

val Fragment.wareHint: TextView
    get() = requireView().findViewById<TextView>(R.id.wareHint)!!

val Activity.warehouseHint: TextView
    get() = findViewById<TextView>(R.id.warehouseHint)!!

val Fragment.warehouseHint: TextView
    get() = requireView().findViewById<TextView>(R.id.warehouseHint)!!
