// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_photo (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_photo.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.lanrivel.izi.R
import it.sephiroth.android.library.imagezoom.ImageViewTouch

/**
 * Typed as plain View, so only a missing id makes the read throw.
 */
val View.grayBg: View
    get() = findViewById<View>(R.id.grayBg)!!

/**
 * image is also bound as an ImageView on a View receiver in layout_safe_payment_on_boarding_item.
 * Importing both view packages into one file makes image ambiguous, since both accessors extend
 * View.
 */
val View.image: ImageViewTouch
    get() = findViewById<ImageViewTouch>(R.id.image)!!

val View.imageContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.imageContainer)!!

val View.placeholder: LinearLayout
    get() = findViewById<LinearLayout>(R.id.placeholder)!!
