// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_profile (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_profile.view

import android.view.View
import android.widget.FrameLayout
import com.lanrivel.izi.R

/**
 * Searches only the receiver view and its descendants, so call it on a view that contains
 * toolbarContainer. Otherwise the !! throws NullPointerException.
 */
val View.toolbarContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.toolbarContainer)!!
