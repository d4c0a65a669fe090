// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_cards (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_cards

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

val Activity.addCard: Button
    get() = findViewById<Button>(R.id.addCard)!!

val Fragment.addCard: Button
    get() = requireView().findViewById<Button>(R.id.addCard)!!

/**
 * cardsList returns the same RecyclerView while the view lives, so its adapter stays attached
 * between reads.
 */
val Activity.cardsList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.cardsList)!!

val Fragment.cardsList: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.cardsList)!!

/**
 * dataLoading names its custom class by its full path. The view under this id must be a
 * DataLoadingView or a subclass of it.
 */
val Activity.dataLoading: com.example.views.DataLoadingView
    get() = findViewById<com.example.views.DataLoadingView>(R.id.dataLoading)!!

val Fragment.dataLoading: com.example.views.DataLoadingView
    get() = requireView().findViewById<com.example.views.DataLoadingView>(R.id.dataLoading)!!

/**
 * emptyPaymentCards is typed as plain View, so anything inflated under this id fits. Only View
 * members, such as visibility, are available without a cast.
 */
val Activity.emptyPaymentCards: View
    get() = findViewById<View>(R.id.emptyPaymentCards)!!

val Fragment.emptyPaymentCards: View
    get() = requireView().findViewById<View>(R.id.emptyPaymentCards)!!
