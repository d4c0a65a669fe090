// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_select_city (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_select_city

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.views.SearchBar
import com.lanrivel.izi.R

/**
 * Each read repeats the tree search. Callers that toggle loading often can hold the result in a
 * local while the view lives.
 */
val Activity.loading: ProgressBar
    get() = findViewById<ProgressBar>(R.id.loading)!!

val Fragment.loading: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.loading)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

/**
 * searchBar is typed as the custom SearchBar. The view inflated with this id must be that class or
 * extend it, or the read fails with ClassCastException.
 */
val Activity.searchBar: SearchBar
    get() = findViewById<SearchBar>(R.id.searchBar)!!

val Fragment.searchBar: SearchBar
    get() = requireView().findViewById<SearchBar>(R.id.searchBar)!!
