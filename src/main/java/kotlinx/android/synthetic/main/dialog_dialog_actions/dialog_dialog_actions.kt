// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_dialog_actions (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_dialog_actions

import android.widget.TextView
import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * Nothing is cached, so every read is a fresh tree search. A listener set once stays on the view
 * for as long as that view lives.
 */
val Activity.archive: TextView
    get() = findViewById<TextView>(R.id.archive)!!

val Fragment.archive: TextView
    get() = requireView().findViewById<TextView>(R.id.archive)!!

val Activity.block: TextView
    get() = findViewById<TextView>(R.id.block)!!

val Fragment.block: TextView
    get() = requireView().findViewById<TextView>(R.id.block)!!

/**
 * close is typed TextView here, while other layouts type close as a Button or ImageView. A file
 * that star-imports two of these packages gets an ambiguity error where it reads close, so import
 * the one it needs by name.
 */
val Activity.close: TextView
    get() = findViewById<TextView>(R.id.close)!!

val Fragment.close: TextView
    get() = requireView().findViewById<TextView>(R.id.close)!!

val Activity.complaint: TextView
    get() = findViewById<TextView>(R.id.complaint)!!

val Fragment.complaint: TextView
    get() = requireView().findViewById<TextView>(R.id.complaint)!!

val Activity.makeActive: TextView
    get() = findViewById<TextView>(R.id.makeActive)!!

val Fragment.makeActive: TextView
    get() = requireView().findViewById<TextView>(R.id.makeActive)!!
