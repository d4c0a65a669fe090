// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_order_created (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_order_created

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * The close accessors here use the same id as those for the checkout and on-boarding layouts.
 * Which one a file gets depends only on its import, while the lookup finds whatever view holds
 * R.id.close in the current hierarchy.
 */
val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

/**
 * The same id is read as a TextView in the product card package. Because Button is a TextView
 * subclass, that accessor also works on a Button, but this Button accessor fails on a plain
 * TextView.
 */
val Activity.details: Button
    get() = findViewById<Button>(R.id.details)!!

val Fragment.details: Button
    get() = requireView().findViewById<Button>(R.id.details)!!

val Activity.info1: TextView
    get() = findViewById<TextView>(R.id.info1)!!

val Fragment.info1: TextView
    get() = requireView().findViewById<TextView>(R.id.info1)!!

val Activity.infoBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.infoBlock)!!

/**
 * requireView ties the read to the fragment's view lifecycle, so calling it from a callback that
 * outlives the view throws IllegalStateException.
 */
val Fragment.infoBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.infoBlock)!!

val Activity.redBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.redBlock)!!

val Fragment.redBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.redBlock)!!

val Activity.watchOrder: Button
    get() = findViewById<Button>(R.id.watchOrder)!!

val Fragment.watchOrder: Button
    get() = requireView().findViewById<Button>(R.id.watchOrder)!!
