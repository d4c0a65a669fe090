// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_add_product_commission (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_add_product_commission

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * R.id.close is one id shared by every layout that declares it. This Button-typed accessor finds
 * whichever close is in the searched hierarchy, and fails with ClassCastException if that view is
 * another widget.
 */
val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

/**
 * description may be any TextView or TextView subclass in the layout.
 */
val Activity.description: TextView
    get() = findViewById<TextView>(R.id.description)!!

val Fragment.description: TextView
    get() = requireView().findViewById<TextView>(R.id.description)!!

val Activity.good: Button
    get() = findViewById<Button>(R.id.good)!!

val Fragment.good: Button
    get() = requireView().findViewById<Button>(R.id.good)!!
