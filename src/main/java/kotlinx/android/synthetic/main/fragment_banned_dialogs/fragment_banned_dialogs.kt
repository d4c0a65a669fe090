// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_banned_dialogs (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_banned_dialogs

import android.widget.ImageView
import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrivel.izi.R

/**
 * close is typed ImageView here, unlike the Button-typed close of most dialog layouts. The import
 * chosen decides the type.
 */
val Activity.close: ImageView
    get() = findViewById<ImageView>(R.id.close)!!

val Fragment.close: ImageView
    get() = requireView().findViewById<ImageView>(R.id.close)!!

/**
 * pager and tabs are looked up separately on each read. Linking them, for example with
 * TabLayout.setupWithViewPager, must use instances from the same hierarchy, and must be done again
 * after the fragment view is recreated.
 */
val Activity.pager: ViewPager
    get() = findViewById<ViewPager>(R.id.pager)!!

val Fragment.pager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.pager)!!

val Activity.tabs: TabLayout
    get() = findViewById<TabLayout>(R.id.tabs)!!

val Fragment.tabs: TabLayout
    get() = requireView().findViewById<TabLayout>(R.id.tabs)!!
