// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_add_product_category (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_add_product_category.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * View-receiver accessors search only the receiver and its descendants, so call them on the
 * inflated item root. The !! throws NullPointerException when the id is not under that view.
 */
val View.loading: ProgressBar
    get() = findViewById<ProgressBar>(R.id.loading)!!

val View.loadingView: View
    get() = findViewById<View>(R.id.loadingView)!!

val View.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!
