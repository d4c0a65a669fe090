// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_general_info (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_general_info

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * back is an ImageView here but a Button in fragment_payment_cards, and the imported package
 * decides which cast a caller gets.
 */
val Activity.back: ImageView
    get() = findViewById<ImageView>(R.id.back)!!

val Fragment.back: ImageView
    get() = requireView().findViewById<ImageView>(R.id.back)!!

/**
 * Several of these packages declare recyclerView with the same receiver, so importing two of them
 * into one file makes the name ambiguous.
 */
val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
