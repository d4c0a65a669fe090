// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_payment_cards (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_payment_cards

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrivel.izi.R

/**
 * back is a Button in this layout but an ImageView in fragment_general_info and
 * fragment_product_card. Importing the wrong package compiles, yet throws ClassCastException at
 * run time.
 */
val Activity.back: Button
    get() = findViewById<Button>(R.id.back)!!

val Fragment.back: Button
    get() = requireView().findViewById<Button>(R.id.back)!!

val Activity.tabs: TabLayout
    get() = findViewById<TabLayout>(R.id.tabs)!!

/**
 * Throws IllegalStateException through requireView when the fragment has no view yet.
 */
val Fragment.tabs: TabLayout
    get() = requireView().findViewById<TabLayout>(R.id.tabs)!!

/**
 * viewPager has the same name and type in fragment_safe_payment_on_boarding, so importing both
 * packages into one file makes unqualified reads ambiguous.
 */
val Activity.viewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewPager)!!

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.viewPager)!!
