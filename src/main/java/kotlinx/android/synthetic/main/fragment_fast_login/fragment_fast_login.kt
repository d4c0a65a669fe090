// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_fast_login (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_fast_login

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.views.PhoneEditText
import com.chaos.view.PinView
import com.lanrivel.izi.R

val Activity.back: Button
    get() = findViewById<Button>(R.id.back)!!

val Fragment.back: Button
    get() = requireView().findViewById<Button>(R.id.back)!!

/**
 * code is typed as the PinView widget. The view inflated for this id must be that class or extend
 * it, or the read fails with ClassCastException.
 */
val Activity.code: PinView
    get() = findViewById<PinView>(R.id.code)!!

val Fragment.code: PinView
    get() = requireView().findViewById<PinView>(R.id.code)!!

/**
 * codeBlock and registrationBlock are separate LinearLayouts, each looked up on its own. Changing
 * the visibility of one leaves the other as it was.
 */
val Activity.codeBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.codeBlock)!!

val Fragment.codeBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.codeBlock)!!

val Activity.name: TextView
    get() = findViewById<TextView>(R.id.name)!!

val Fragment.name: TextView
    get() = requireView().findViewById<TextView>(R.id.name)!!

val Activity.next: Button
    get() = findViewById<Button>(R.id.next)!!

/**
 * Every Fragment accessor in this package except resendAfter goes through requireView(), so each
 * one throws IllegalStateException once the view is destroyed.
 */
val Fragment.next: Button
    get() = requireView().findViewById<Button>(R.id.next)!!

val Activity.phone: PhoneEditText
    get() = findViewById<PhoneEditText>(R.id.phone)!!

val Fragment.phone: PhoneEditText
    get() = requireView().findViewById<PhoneEditText>(R.id.phone)!!

/**
 * The checked state lives in the view. Each read returns the current instance, so isChecked
 * reports the box as it is at the time of the call.
 */
val Activity.policyCheckBox: CheckBox
    get() = findViewById<CheckBox>(R.id.policyCheckBox)!!

val Fragment.policyCheckBox: CheckBox
    get() = requireView().findViewById<CheckBox>(R.id.policyCheckBox)!!

val Activity.policyText: TextView
    get() = findViewById<TextView>(R.id.policyText)!!

val Fragment.policyText: TextView
    get() = requireView().findViewById<TextView>(R.id.policyText)!!

val Activity.registrationBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.registrationBlock)!!

val Fragment.registrationBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.registrationBlock)!!

/**
 * The Activity form still throws NullPointerException when resendAfter is absent. Only the
 * Fragment form returns null, so code that holds an activity gets no null to test.
 */
val Activity.resendAfter: TextView
    get() = findViewById<TextView>(R.id.resendAfter)!!

// Null once the fragment's view is gone, as the plugin's accessor is: the resend timer's posted update reads it.
val Fragment.resendAfter: TextView?
    get() = view?.findViewById<TextView>(R.id.resendAfter)

val Activity.titleText: TextView
    get() = findViewById<TextView>(R.id.titleText)!!

val Fragment.titleText: TextView
    get() = requireView().findViewById<TextView>(R.id.titleText)!!
