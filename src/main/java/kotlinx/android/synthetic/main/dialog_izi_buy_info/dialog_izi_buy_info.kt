// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_izi_buy_info (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_izi_buy_info

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R
import com.example.views.SimplePrimaryButton

val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

val Activity.desc: TextView
    get() = findViewById<TextView>(R.id.desc)!!

val Fragment.desc: TextView
    get() = requireView().findViewById<TextView>(R.id.desc)!!

/**
 * readMore is read as the custom SimplePrimaryButton. The view inflated for this id must be that
 * class or extend it, or the read fails with ClassCastException.
 */
val Activity.readMore: SimplePrimaryButton
    get() = findViewById<SimplePrimaryButton>(R.id.readMore)!!

/**
 * requireView() throws IllegalStateException when the fragment has no view, that is, before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.readMore: SimplePrimaryButton
    get() = requireView().findViewById<SimplePrimaryButton>(R.id.readMore)!!
