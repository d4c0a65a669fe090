// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_selectable_titled_attr_save (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_selectable_titled_attr_save

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

/**
 * If the layout in use lacks save, !! throws NullPointerException at the read rather than
 * returning null. A missing id therefore shows up at the first access.
 */
val Activity.save: Button
    get() = findViewById<Button>(R.id.save)!!

val Fragment.save: Button
    get() = requireView().findViewById<Button>(R.id.save)!!

/**
 * title is a TextView in this layout and in several others. A file that pulls two of them in with
 * * hits an ambiguity error at each title read.
 */
val Activity.title: TextView
    get() = findViewById<TextView>(R.id.title)!!

val Fragment.title: TextView
    get() = requireView().findViewById<TextView>(R.id.title)!!
