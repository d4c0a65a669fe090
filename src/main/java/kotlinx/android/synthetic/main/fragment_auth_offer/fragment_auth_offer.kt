// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_auth_offer (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_auth_offer

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * The Activity form searches the whole activity window, including the views of attached fragments,
 * so it also finds facebook while this fragment's view is on screen. It throws once that view is
 * gone.
 */
val Activity.facebook: Button
    get() = findViewById<Button>(R.id.facebook)!!

val Fragment.facebook: Button
    get() = requireView().findViewById<Button>(R.id.facebook)!!

val Activity.google: Button
    get() = findViewById<Button>(R.id.google)!!

val Fragment.google: Button
    get() = requireView().findViewById<Button>(R.id.google)!!

val Activity.fragmentContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.fragmentContainer)!!

/**
 * The Fragment form searches only below this fragment's root. requireView() throws
 * IllegalStateException before onCreateView returns or after onDestroyView, so a delayed callback
 * must check view first.
 */
val Fragment.fragmentContainer: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.fragmentContainer)!!

val Activity.image: ImageView
    get() = findViewById<ImageView>(R.id.image)!!

val Fragment.image: ImageView
    get() = requireView().findViewById<ImageView>(R.id.image)!!

val Activity.offerContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.offerContainer)!!

val Fragment.offerContainer: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.offerContainer)!!

/**
 * phoneOrEmail is read as a TextView, so an EditText, which is a TextView subclass, is accepted
 * under this id too.
 */
val Activity.phoneOrEmail: TextView
    get() = findViewById<TextView>(R.id.phoneOrEmail)!!

val Fragment.phoneOrEmail: TextView
    get() = requireView().findViewById<TextView>(R.id.phoneOrEmail)!!

val Activity.title: TextView
    get() = findViewById<TextView>(R.id.title)!!

val Fragment.title: TextView
    get() = requireView().findViewById<TextView>(R.id.title)!!
