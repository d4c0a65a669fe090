// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_profile (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_profile

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.lanrivel.izi.R

/**
 * Uses the id _import exactly as it is named. Each read searches the window again, and the !!
 * throws NullPointerException if the activity's content has no view with that id.
 */
val Activity._import: Button
    get() = findViewById<Button>(R.id._import)!!

/**
 * Valid only while the fragment has a view, because requireView throws IllegalStateException
 * before onCreateView and after onDestroyView.
 */
val Fragment._import: Button
    get() = requireView().findViewById<Button>(R.id._import)!!

val Activity.allAds: Button
    get() = findViewById<Button>(R.id.allAds)!!

val Fragment.allAds: Button
    get() = requireView().findViewById<Button>(R.id.allAds)!!

/**
 * appBarLayout also exists with the same type in the fragment_product_card package, and both
 * resolve R.id.appBarLayout. In a hierarchy that holds both layouts, the Activity form returns
 * whichever appears first in depth-first order.
 */
val Activity.appBarLayout: AppBarLayout
    get() = findViewById<AppBarLayout>(R.id.appBarLayout)!!

val Fragment.appBarLayout: AppBarLayout
    get() = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!

val Activity.avatar: ImageView
    get() = findViewById<ImageView>(R.id.avatar)!!

val Fragment.avatar: ImageView
    get() = requireView().findViewById<ImageView>(R.id.avatar)!!

val Activity.balance: TextView
    get() = findViewById<TextView>(R.id.balance)!!

val Fragment.balance: TextView
    get() = requireView().findViewById<TextView>(R.id.balance)!!

/**
 * A member always wins over an extension in Kotlin. Inside a class that has its own name member,
 * an unqualified name read resolves to that member and not to this accessor.
 */
val Activity.name: TextView
    get() = findViewById<TextView>(R.id.name)!!

val Fragment.name: TextView
    get() = requireView().findViewById<TextView>(R.id.name)!!

val Activity.orders: LinearLayout
    get() = findViewById<LinearLayout>(R.id.orders)!!

val Fragment.orders: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.orders)!!

val Activity.ordersTitle: TextView
    get() = findViewById<TextView>(R.id.ordersTitle)!!

val Fragment.ordersTitle: TextView
    get() = requireView().findViewById<TextView>(R.id.ordersTitle)!!

val Activity.profileBlock: LinearLayout
    get() = findViewById<LinearLayout>(R.id.profileBlock)!!

val Fragment.profileBlock: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.profileBlock)!!

val Activity.rating: TextView
    get() = findViewById<TextView>(R.id.rating)!!

val Fragment.rating: TextView
    get() = requireView().findViewById<TextView>(R.id.rating)!!

/**
 * Typed as View, so any widget declared under this id passes the cast and only an absent id
 * throws.
 */
val Activity.ratingDelimiter: View
    get() = findViewById<View>(R.id.ratingDelimiter)!!

val Fragment.ratingDelimiter: View
    get() = requireView().findViewById<View>(R.id.ratingDelimiter)!!

val Activity.ratingStar: ImageView
    get() = findViewById<ImageView>(R.id.ratingStar)!!

val Fragment.ratingStar: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ratingStar)!!

val Activity.reviews: Button
    get() = findViewById<Button>(R.id.reviews)!!

val Fragment.reviews: Button
    get() = requireView().findViewById<Button>(R.id.reviews)!!

val Activity.settings: Button
    get() = findViewById<Button>(R.id.settings)!!

val Fragment.settings: Button
    get() = requireView().findViewById<Button>(R.id.settings)!!

val Activity.tabWarning: TextView
    get() = findViewById<TextView>(R.id.tabWarning)!!

val Fragment.tabWarning: TextView
    get() = requireView().findViewById<TextView>(R.id.tabWarning)!!

/**
 * toolbarBottomDelimiter is read as a plain View. The toolbarContainer id for this layout is bound
 * in the separate view package, which takes a View receiver instead.
 */
val Activity.toolbarBottomDelimiter: View
    get() = findViewById<View>(R.id.toolbarBottomDelimiter)!!

val Fragment.toolbarBottomDelimiter: View
    get() = requireView().findViewById<View>(R.id.toolbarBottomDelimiter)!!

val Activity.userToolbar: LinearLayout
    get() = findViewById<LinearLayout>(R.id.userToolbar)!!

val Fragment.userToolbar: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.userToolbar)!!

/**
 * Each Button here is looked up again on every read. A listener set on it stays on the view, not
 * on this property, so setting it once after the view is created is enough.
 */
val Activity.wallet: Button
    get() = findViewById<Button>(R.id.wallet)!!

val Fragment.wallet: Button
    get() = requireView().findViewById<Button>(R.id.wallet)!!
