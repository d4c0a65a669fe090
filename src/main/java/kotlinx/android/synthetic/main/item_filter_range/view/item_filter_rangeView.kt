// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_filter_range (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_filter_range.view

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import com.lanrivel.izi.R

val View.leftSeekBar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.leftSeekBar)!!

val View.max: EditText
    get() = findViewById<EditText>(R.id.max)!!

val View.min: EditText
    get() = findViewById<EditText>(R.id.min)!!

val View.rightSeekBar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.rightSeekBar)!!

val View.seekBar: View
    get() = findViewById<View>(R.id.seekBar)!!
