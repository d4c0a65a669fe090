// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_reviews_list (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_reviews_list

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * Each read repeats the findViewById search, so toggling visibility between emptyLayout and
 * recyclerView on every data update repeats the search for both.
 */
val Activity.emptyLayout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.emptyLayout)!!

val Fragment.emptyLayout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.emptyLayout)!!

val Activity.howItWorks: Button
    get() = findViewById<Button>(R.id.howItWorks)!!

val Fragment.howItWorks: Button
    get() = requireView().findViewById<Button>(R.id.howItWorks)!!

/**
 * recyclerView is bound with the same name and type in several packages. A file that imports two
 * of them gets an ambiguity error, so import only the package of the layout the file shows.
 */
val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
