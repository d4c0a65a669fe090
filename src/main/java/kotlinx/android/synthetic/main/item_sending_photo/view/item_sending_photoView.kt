// Stands in for the accessors that the kotlinx.android.synthetic compiler plugin made for
// layout item_sending_photo (no plugin serves Kotlin 2): one findViewById per id that the importing files read.
package kotlinx.android.synthetic.main.item_sending_photo.view

import android.view.View
import com.example.chat.views.SendingPhoto
import com.lanrivel.izi.R

/**
 * Searches below the receiver view for R.id.photo and casts it to SendingPhoto, and an absent id
 * throws NullPointerException.
 */
val View.photo: SendingPhoto
    get() = findViewById<SendingPhoto>(R.id.photo)!!
