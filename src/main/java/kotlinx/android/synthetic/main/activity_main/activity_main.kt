// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout activity_main (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrivel.izi.R

/**
 * Every read runs findViewById again, with no cache. The !! turns a missing view into
 * NullPointerException, for example when read before setContentView or from an activity whose
 * layout lacks this id.
 */
val Activity.addProductButton: ImageView
    get() = findViewById<ImageView>(R.id.addProductButton)!!

/**
 * The Fragment form starts from requireView(), which throws IllegalStateException before
 * onCreateView returns and after onDestroyView.
 */
val Fragment.addProductButton: ImageView
    get() = requireView().findViewById<ImageView>(R.id.addProductButton)!!

val Activity.balanceWarning: LinearLayout
    get() = findViewById<LinearLayout>(R.id.balanceWarning)!!

val Fragment.balanceWarning: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.balanceWarning)!!

val Activity.balanceWarningText: TextView
    get() = findViewById<TextView>(R.id.balanceWarningText)!!

val Fragment.balanceWarningText: TextView
    get() = requireView().findViewById<TextView>(R.id.balanceWarningText)!!

/**
 * The declared type must be the inflated view's class or a superclass of it, or the read fails
 * with ClassCastException.
 */
val Activity.bottomNavigationView: BottomNavigationView
    get() = findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!

val Fragment.bottomNavigationView: BottomNavigationView
    get() = requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!

val Activity.noInternetToast: Button
    get() = findViewById<Button>(R.id.noInternetToast)!!

val Fragment.noInternetToast: Button
    get() = requireView().findViewById<Button>(R.id.noInternetToast)!!

/**
 * root is an id inside the layout, not the window's root view. If several views carry this id, the
 * first one found in the tree walk is returned.
 */
val Activity.root: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.root)!!

val Fragment.root: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.root)!!

val Activity.snackbar_container: CoordinatorLayout
    get() = findViewById<CoordinatorLayout>(R.id.snackbar_container)!!

val Fragment.snackbar_container: CoordinatorLayout
    get() = requireView().findViewById<CoordinatorLayout>(R.id.snackbar_container)!!
