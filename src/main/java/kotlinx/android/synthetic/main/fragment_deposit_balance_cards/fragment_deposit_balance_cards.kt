// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_deposit_balance_cards (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_deposit_balance_cards

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * depositAmount shows whatever text was last set on the live view. The accessor neither stores nor
 * formats it.
 */
val Activity.depositAmount: TextView
    get() = findViewById<TextView>(R.id.depositAmount)!!

val Fragment.depositAmount: TextView
    get() = requireView().findViewById<TextView>(R.id.depositAmount)!!

val Activity.depositButton: Button
    get() = findViewById<Button>(R.id.depositButton)!!

val Fragment.depositButton: Button
    get() = requireView().findViewById<Button>(R.id.depositButton)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

/**
 * The id recyclerView is shared with other layouts. The Fragment form searches only this
 * fragment's own tree, so the list it finds is this fragment's.
 */
val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
