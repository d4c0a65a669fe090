// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_manufacturer (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_manufacturer

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * close is typed ImageView here, unlike the Button-typed close of most dialog layouts. The package
 * a file imports decides which type it gets.
 */
val Activity.close: ImageView
    get() = findViewById<ImageView>(R.id.close)!!

val Fragment.close: ImageView
    get() = requireView().findViewById<ImageView>(R.id.close)!!

/**
 * emptyView is typed as plain View, so any widget class in the layout fits. Only View members,
 * such as visibility and click listeners, are available without a cast.
 */
val Activity.emptyView: View
    get() = findViewById<View>(R.id.emptyView)!!

val Fragment.emptyView: View
    get() = requireView().findViewById<View>(R.id.emptyView)!!

val Activity.query: EditText
    get() = findViewById<EditText>(R.id.query)!!

val Fragment.query: EditText
    get() = requireView().findViewById<EditText>(R.id.query)!!

/**
 * The same RecyclerView instance is returned while the hierarchy lives, so an adapter set once
 * stays attached. After the view is rebuilt, a read returns a new RecyclerView with no adapter,
 * which must be set again.
 */
val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.search: ImageView
    get() = findViewById<ImageView>(R.id.search)!!

val Fragment.search: ImageView
    get() = requireView().findViewById<ImageView>(R.id.search)!!

val Activity.title: TextView
    get() = findViewById<TextView>(R.id.title)!!

val Fragment.title: TextView
    get() = requireView().findViewById<TextView>(R.id.title)!!

val Activity.toolbar: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.toolbar)!!

/**
 * The Fragment form searches only the fragment's own view tree. An id that lives in the host
 * activity's layout is not found there, and !! throws NullPointerException.
 */
val Fragment.toolbar: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.toolbar)!!
