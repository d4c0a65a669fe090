// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_search (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_search

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * Returns the EditText on each read, and text taken from it reflects its content at that moment.
 * Repeated reads inside a TextWatcher repeat the search each time.
 */
val Activity.query: EditText
    get() = findViewById<EditText>(R.id.query)!!

val Fragment.query: EditText
    get() = requireView().findViewById<EditText>(R.id.query)!!

val Activity.searchResult: RecyclerView
    get() = findViewById<RecyclerView>(R.id.searchResult)!!

/**
 * searchResult uses its own id, so it does not clash with the recyclerView accessors in other
 * packages.
 */
val Fragment.searchResult: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.searchResult)!!
