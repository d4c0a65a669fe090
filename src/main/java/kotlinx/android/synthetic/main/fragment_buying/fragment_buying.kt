// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_buying (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_buying

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

val Activity.emptyChatsDesc: TextView
    get() = findViewById<TextView>(R.id.emptyChatsDesc)!!

/**
 * The Fragment form throws IllegalStateException from requireView() if it is read while the
 * fragment has no view.
 */
val Fragment.emptyChatsDesc: TextView
    get() = requireView().findViewById<TextView>(R.id.emptyChatsDesc)!!

val Activity.emptyChatsTitle: TextView
    get() = findViewById<TextView>(R.id.emptyChatsTitle)!!

val Fragment.emptyChatsTitle: TextView
    get() = requireView().findViewById<TextView>(R.id.emptyChatsTitle)!!

/**
 * toHome is fetched afresh on each read, so a click listener set on it lasts only as long as this
 * view instance. After onDestroyView and a new onCreateView, the listener must be set again.
 */
val Activity.toHome: Button
    get() = findViewById<Button>(R.id.toHome)!!

val Fragment.toHome: Button
    get() = requireView().findViewById<Button>(R.id.toHome)!!
