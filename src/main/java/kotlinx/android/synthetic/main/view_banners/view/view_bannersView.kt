// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout view_banners (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.view_banners.view

import android.view.View
import com.example.views.carousel.Carousel
import com.lanrivel.izi.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * A missing id makes the `!!` throw NullPointerException on read, and a view of another class
 * throws ClassCastException; every read searches the receiver's subtree again.
 */
val View.bannerViewPager: Carousel
    get() = findViewById<Carousel>(R.id.bannerViewPager)!!

/**
 * The lookup runs from the receiver downward, so call it on the inflated layout or one of its
 * ancestors.
 */
val View.dotsIndicator: DotsIndicator
    get() = findViewById<DotsIndicator>(R.id.dotsIndicator)!!

val View.loading: ShimmerLayout
    get() = findViewById<ShimmerLayout>(R.id.loading)!!
