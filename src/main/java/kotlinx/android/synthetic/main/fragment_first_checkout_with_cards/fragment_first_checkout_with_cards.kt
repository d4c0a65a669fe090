// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_first_checkout_with_cards (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_first_checkout_with_cards

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * Each read runs a fresh findViewById over the activity's window hierarchy and caches nothing, so
 * keep the result in a local when it is used many times. The !! turns a missing id, or a read
 * before setContentView, into a NullPointerException.
 */
val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

/**
 * requireView throws IllegalStateException when the fragment has no view, that is before
 * onCreateView returns or after onDestroyView, so read this only while the view exists.
 */
val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

val Activity.deliveryPrice: TextView
    get() = findViewById<TextView>(R.id.deliveryPrice)!!

val Fragment.deliveryPrice: TextView
    get() = requireView().findViewById<TextView>(R.id.deliveryPrice)!!

val Activity.evoFamilyBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.evoFamilyBlock)!!

val Fragment.evoFamilyBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.evoFamilyBlock)!!

val Activity.pay: Button
    get() = findViewById<Button>(R.id.pay)!!

val Fragment.pay: Button
    get() = requireView().findViewById<Button>(R.id.pay)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

/**
 * The explicit type argument makes a view of another class under this id fail with
 * ClassCastException at the read.
 */
val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.totalPrice: TextView
    get() = findViewById<TextView>(R.id.totalPrice)!!

val Fragment.totalPrice: TextView
    get() = requireView().findViewById<TextView>(R.id.totalPrice)!!
