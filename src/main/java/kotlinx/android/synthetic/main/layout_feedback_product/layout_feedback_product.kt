// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout layout_feedback_product (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.layout_feedback_product

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * Typed as plain View, so whatever class the layout uses for loading passes the cast, unlike the
 * FrameLayout and ProgressBar forms in other packages.
 */
val Activity.loading: View
    get() = findViewById<View>(R.id.loading)!!

val Fragment.loading: View
    get() = requireView().findViewById<View>(R.id.loading)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

/**
 * The Fragment form searches only the fragment's own view tree, reached through requireView.
 */
val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
