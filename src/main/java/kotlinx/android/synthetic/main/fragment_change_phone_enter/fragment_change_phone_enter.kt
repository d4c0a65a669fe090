// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_change_phone_enter (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_change_phone_enter

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.views.PhoneEditText
import com.lanrivel.izi.R

val Activity.back: Button
    get() = findViewById<Button>(R.id.back)!!

val Fragment.back: Button
    get() = requireView().findViewById<Button>(R.id.back)!!

/**
 * The view under this id must be a PhoneEditText or a subclass of it. A view of any other class
 * fails with ClassCastException at the read.
 */
val Activity.phone: PhoneEditText
    get() = findViewById<PhoneEditText>(R.id.phone)!!

val Fragment.phone: PhoneEditText
    get() = requireView().findViewById<PhoneEditText>(R.id.phone)!!

/**
 * The accessor only finds submit. Enabling it or adding listeners acts on the live view, and later
 * reads return that same object until the view is rebuilt.
 */
val Activity.submit: Button
    get() = findViewById<Button>(R.id.submit)!!

val Fragment.submit: Button
    get() = requireView().findViewById<Button>(R.id.submit)!!

val Activity.toolbarText: TextView
    get() = findViewById<TextView>(R.id.toolbarText)!!

val Fragment.toolbarText: TextView
    get() = requireView().findViewById<TextView>(R.id.toolbarText)!!
