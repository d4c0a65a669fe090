// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout view_thank_u_user (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.view_thank_u_user

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R

/**
 * The Activity forms search the activity's window, so they find views only after the layout has
 * been set or attached; before that the `!!` throws.
 */
val Activity.lastVisit: TextView
    get() = findViewById<TextView>(R.id.lastVisit)!!

/**
 * The Fragment forms go through requireView(), which throws IllegalStateException before
 * onCreateView has returned a view or after that view is destroyed, and then search only that
 * fragment's view.
 */
val Fragment.lastVisit: TextView
    get() = requireView().findViewById<TextView>(R.id.lastVisit)!!

/**
 * Activity and Fragment each get their own extension, so the same property name resolves by
 * receiver type without a clash.
 */
val Activity.name: TextView
    get() = findViewById<TextView>(R.id.name)!!

val Fragment.name: TextView
    get() = requireView().findViewById<TextView>(R.id.name)!!

val Activity.online: View
    get() = findViewById<View>(R.id.online)!!

val Fragment.online: View
    get() = requireView().findViewById<View>(R.id.online)!!

val Activity.rating: TextView
    get() = findViewById<TextView>(R.id.rating)!!

val Fragment.rating: TextView
    get() = requireView().findViewById<TextView>(R.id.rating)!!

val Activity.ratingDelimiter: View
    get() = findViewById<View>(R.id.ratingDelimiter)!!

val Fragment.ratingDelimiter: View
    get() = requireView().findViewById<View>(R.id.ratingDelimiter)!!

val Activity.ratingStar: ImageView
    get() = findViewById<ImageView>(R.id.ratingStar)!!

val Fragment.ratingStar: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ratingStar)!!

val Activity.sendMessage: TextView
    get() = findViewById<TextView>(R.id.sendMessage)!!

val Fragment.sendMessage: TextView
    get() = requireView().findViewById<TextView>(R.id.sendMessage)!!

/**
 * Typed as LinearLayout, so if the layout uses another container here, the first read throws
 * ClassCastException.
 */
val Activity.userBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.userBlock)!!

val Fragment.userBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.userBlock)!!

/**
 * Each read repeats the lookup; nothing is cached between calls.
 */
val Activity.userImage: ImageView
    get() = findViewById<ImageView>(R.id.userImage)!!

val Fragment.userImage: ImageView
    get() = requireView().findViewById<ImageView>(R.id.userImage)!!
