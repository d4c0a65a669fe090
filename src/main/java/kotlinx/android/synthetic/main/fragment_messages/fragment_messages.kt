// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout fragment_messages (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.fragment_messages

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.izi.R

/**
 * The lookup walks the activity's hierarchy depth first and returns the first view carrying this
 * id, so an id repeated through an included layout resolves to the earliest match.
 */
val Activity.contextView: TextView
    get() = findViewById<TextView>(R.id.contextView)!!

val Fragment.contextView: TextView
    get() = requireView().findViewById<TextView>(R.id.contextView)!!

val Activity.input: EditText
    get() = findViewById<EditText>(R.id.input)!!

/**
 * Every read searches the fragment's root view again, so a caller that reads input many times
 * inside a text listener repeats that walk each time.
 */
val Fragment.input: EditText
    get() = requireView().findViewById<EditText>(R.id.input)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.selectImage: ImageView
    get() = findViewById<ImageView>(R.id.selectImage)!!

val Fragment.selectImage: ImageView
    get() = requireView().findViewById<ImageView>(R.id.selectImage)!!

/**
 * send and selectImage are ImageViews here, so any click handling goes on the image itself. A view
 * of another class under the send id fails this cast on read.
 */
val Activity.send: ImageView
    get() = findViewById<ImageView>(R.id.send)!!

val Fragment.send: ImageView
    get() = requireView().findViewById<ImageView>(R.id.send)!!
