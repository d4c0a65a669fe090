// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout view_custom_edittext (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.view_custom_edittext.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.views.SafeEditText
import com.lanrivel.izi.R

/**
 * Like every accessor here, it searches the receiver and its descendants, so it works on the
 * inflated view_custom_edittext root or any ancestor, and throws NullPointerException from
 * anywhere else.
 */
val View.borders: View
    get() = findViewById<View>(R.id.borders)!!

val View.count: TextView
    get() = findViewById<TextView>(R.id.count)!!

val View.errorSuggestionTV: TextView
    get() = findViewById<TextView>(R.id.errorSuggestionTV)!!

val View.errorTV: TextView
    get() = findViewById<TextView>(R.id.errorTV)!!

val View.passwordVisibility: ImageView
    get() = findViewById<ImageView>(R.id.passwordVisibility)!!

/**
 * On a TextView or EditText receiver, Kotlin picks the class's own text member over this
 * extension, so this accessor is reached only through other View types.
 */
val View.text: SafeEditText
    get() = findViewById<SafeEditText>(R.id.text)!!

val View.textHint: TextView
    get() = findViewById<TextView>(R.id.textHint)!!
