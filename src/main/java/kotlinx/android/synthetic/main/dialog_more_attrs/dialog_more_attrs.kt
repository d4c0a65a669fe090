// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_more_attrs (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_more_attrs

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

val Activity.ready: Button
    get() = findViewById<Button>(R.id.ready)!!

val Fragment.ready: Button
    get() = requireView().findViewById<Button>(R.id.ready)!!

/**
 * recyclerView is declared in several other layouts under the same shared id. Which list is found
 * depends only on the hierarchy being searched, not on this package.
 */
val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

/**
 * The lookup starts at requireView(), which throws IllegalStateException outside the view's
 * lifetime, for example in a callback that arrives after onDestroyView.
 */
val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.title: TextView
    get() = findViewById<TextView>(R.id.title)!!

val Fragment.title: TextView
    get() = requireView().findViewById<TextView>(R.id.title)!!
