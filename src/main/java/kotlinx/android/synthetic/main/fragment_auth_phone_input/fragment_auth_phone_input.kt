// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_auth_phone_input (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_auth_phone_input

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.views.SimplePrimaryButton
import com.example.views.PhoneEditText
import com.lanrivel.izi.R

/**
 * back is a Button here. The !! throws NullPointerException if the current hierarchy has no view
 * with this id.
 */
val Activity.back: Button
    get() = findViewById<Button>(R.id.back)!!

val Fragment.back: Button
    get() = requireView().findViewById<Button>(R.id.back)!!

val Activity.name: TextView
    get() = findViewById<TextView>(R.id.name)!!

val Fragment.name: TextView
    get() = requireView().findViewById<TextView>(R.id.name)!!

/**
 * phone is typed as the custom PhoneEditText, as in fragment_change_phone_enter and
 * fragment_fast_login. The same id resolves in whichever of those hierarchies is searched, so
 * star-importing two of these packages makes phone ambiguous.
 */
val Activity.phone: PhoneEditText
    get() = findViewById<PhoneEditText>(R.id.phone)!!

val Fragment.phone: PhoneEditText
    get() = requireView().findViewById<PhoneEditText>(R.id.phone)!!

/**
 * sendCode must be inflated as SimplePrimaryButton or a subclass, or the read fails with
 * ClassCastException rather than returning null.
 */
val Activity.sendCode: SimplePrimaryButton
    get() = findViewById<SimplePrimaryButton>(R.id.sendCode)!!

val Fragment.sendCode: SimplePrimaryButton
    get() = requireView().findViewById<SimplePrimaryButton>(R.id.sendCode)!!

val Activity.userImage: ImageView
    get() = findViewById<ImageView>(R.id.userImage)!!

val Fragment.userImage: ImageView
    get() = requireView().findViewById<ImageView>(R.id.userImage)!!
