// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_evo_family (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_evo_family

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * Each read searches from the activity's window, or from the fragment's root view, and returns the
 * first view tagged close. The !! throws NullPointerException if no such view is there.
 */
val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

/**
 * confirm must be inflated as a Button or a subclass of Button.
 */
val Activity.confirm: Button
    get() = findViewById<Button>(R.id.confirm)!!

val Fragment.confirm: Button
    get() = requireView().findViewById<Button>(R.id.confirm)!!
