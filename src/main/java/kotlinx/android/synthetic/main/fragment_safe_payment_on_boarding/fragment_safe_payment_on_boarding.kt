// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_safe_payment_on_boarding (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_safe_payment_on_boarding

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanrivel.izi.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

val Activity.close: Button
    get() = findViewById<Button>(R.id.close)!!

val Fragment.close: Button
    get() = requireView().findViewById<Button>(R.id.close)!!

/**
 * Cast to DotsIndicator from the viewpagerdotsindicator library. This package and
 * item_dialog_warning_block both bind dotsIndicator, but one uses Activity and Fragment receivers
 * and the other a View receiver, so they do not clash when both are imported.
 */
val Activity.dotsIndicator: DotsIndicator
    get() = findViewById<DotsIndicator>(R.id.dotsIndicator)!!

val Fragment.dotsIndicator: DotsIndicator
    get() = requireView().findViewById<DotsIndicator>(R.id.dotsIndicator)!!

val Activity.next: Button
    get() = findViewById<Button>(R.id.next)!!

/**
 * requireView throws IllegalStateException once the fragment's view is gone, for example in a
 * click handled after onDestroyView.
 */
val Fragment.next: Button
    get() = requireView().findViewById<Button>(R.id.next)!!

val Activity.readMore: Button
    get() = findViewById<Button>(R.id.readMore)!!

val Fragment.readMore: Button
    get() = requireView().findViewById<Button>(R.id.readMore)!!

val Activity.skip: Button
    get() = findViewById<Button>(R.id.skip)!!

val Fragment.skip: Button
    get() = requireView().findViewById<Button>(R.id.skip)!!

/**
 * viewPager has the same name and type in fragment_payment_cards, so importing both packages into
 * one file makes unqualified reads ambiguous.
 */
val Activity.viewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewPager)!!

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.viewPager)!!
