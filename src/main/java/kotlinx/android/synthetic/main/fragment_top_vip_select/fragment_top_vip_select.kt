// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_top_vip_select (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_top_vip_select

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

val Activity.back: Button
    get() = findViewById<Button>(R.id.back)!!

val Fragment.back: Button
    get() = requireView().findViewById<Button>(R.id.back)!!

/**
 * loading is a ProgressBar here, a FrameLayout or View in other Activity and Fragment packages,
 * and a ProgressBar on a View receiver in item_add_product_category. The imported package decides
 * the cast, and a mismatch throws ClassCastException.
 */
val Activity.loading: ProgressBar
    get() = findViewById<ProgressBar>(R.id.loading)!!

/**
 * Throws IllegalStateException through requireView when the fragment has no view.
 */
val Fragment.loading: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.loading)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
