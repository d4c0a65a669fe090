// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout dialog_review_request (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.dialog_review_request

import android.app.Activity
import android.widget.EditText
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanrivel.izi.R
import me.zhanghai.android.materialratingbar.MaterialRatingBar

val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

/**
 * The text is read from the live EditText at each call, and the accessor keeps no copy. Read it
 * before the view is destroyed.
 */
val Activity.comment: EditText
    get() = findViewById<EditText>(R.id.comment)!!

val Fragment.comment: EditText
    get() = requireView().findViewById<EditText>(R.id.comment)!!

/**
 * Views added to container at run time belong to that instance. Once the hierarchy is rebuilt, a
 * read returns the freshly inflated FrameLayout without them.
 */
val Activity.container: FrameLayout
    get() = findViewById<FrameLayout>(R.id.container)!!

val Fragment.container: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.container)!!

/**
 * ratingBar is typed as the library's MaterialRatingBar, so the layout must inflate that class or
 * a subclass for this id. A plain platform RatingBar there fails with ClassCastException.
 */
val Activity.ratingBar: MaterialRatingBar
    get() = findViewById<MaterialRatingBar>(R.id.ratingBar)!!

val Fragment.ratingBar: MaterialRatingBar
    get() = requireView().findViewById<MaterialRatingBar>(R.id.ratingBar)!!

val Activity.ratingDescription: TextView
    get() = findViewById<TextView>(R.id.ratingDescription)!!

val Fragment.ratingDescription: TextView
    get() = requireView().findViewById<TextView>(R.id.ratingDescription)!!

val Activity.send: Button
    get() = findViewById<Button>(R.id.send)!!

val Fragment.send: Button
    get() = requireView().findViewById<Button>(R.id.send)!!

/**
 * userImage is also an ImageView in fragment_auth_phone_input. Both accessors look up the same id,
 * and only the hierarchy searched decides which image is returned.
 */
val Activity.userImage: ImageView
    get() = findViewById<ImageView>(R.id.userImage)!!

val Fragment.userImage: ImageView
    get() = requireView().findViewById<ImageView>(R.id.userImage)!!

val Activity.userName: TextView
    get() = findViewById<TextView>(R.id.userName)!!

val Fragment.userName: TextView
    get() = requireView().findViewById<TextView>(R.id.userName)!!
