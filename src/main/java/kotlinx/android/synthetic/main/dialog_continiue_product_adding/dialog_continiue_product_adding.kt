// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_continiue_product_adding (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_continiue_product_adding

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * The Activity form searches only the activity's window. If this layout is shown in a Dialog,
 * which has its own window, the view is not found and !! throws NullPointerException, so search
 * the dialog's own hierarchy instead.
 */
val Activity.continueAdding: Button
    get() = findViewById<Button>(R.id.continueAdding)!!

val Fragment.continueAdding: Button
    get() = requireView().findViewById<Button>(R.id.continueAdding)!!

/**
 * continueIcon is typed ImageView, so a different widget under this id fails with
 * ClassCastException.
 */
val Activity.continueIcon: ImageView
    get() = findViewById<ImageView>(R.id.continueIcon)!!

val Fragment.continueIcon: ImageView
    get() = requireView().findViewById<ImageView>(R.id.continueIcon)!!

val Activity.createNew: Button
    get() = findViewById<Button>(R.id.createNew)!!

val Fragment.createNew: Button
    get() = requireView().findViewById<Button>(R.id.createNew)!!
