// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_dialog_actions (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_dialog_actions

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

val Activity.archive: Button
    get() = findViewById<Button>(R.id.archive)!!

val Fragment.archive: Button
    get() = requireView().findViewById<Button>(R.id.archive)!!

val Activity.block: LinearLayout
    get() = findViewById<LinearLayout>(R.id.block)!!

val Fragment.block: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.block)!!

val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

val Activity.complaint: Button
    get() = findViewById<Button>(R.id.complaint)!!

val Fragment.complaint: Button
    get() = requireView().findViewById<Button>(R.id.complaint)!!

val Activity.makeActive: Button
    get() = findViewById<Button>(R.id.makeActive)!!

val Fragment.makeActive: Button
    get() = requireView().findViewById<Button>(R.id.makeActive)!!
