/*
 * An ImageView that shows a barcode image built from its data string. Setting data posts a task
 * that builds the bitmap at the view's current width and height 20 ms later. The result is
 * assigned to barcode, which shows it as a drawable.
 */
package com.example.views.code128

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.example.logger.Logger

class Code128View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
):ImageView(context,attrs,defStyleAttr,defStyleRes){

    var data = ""
        set(data) {
            field = data
            // The 20 ms delay gives layout time to assign width and height before the bitmap is
            // sized from them.
            postDelayed({
                val bitmap = Code128(context,data).getBitmap(width,height)
                // Logs the data as it stands when the task runs, plus whether a bitmap was
                // produced.
                Logger.debug("Code128","${this.data} ${bitmap!=null}")
                barcode = bitmap
            },20)
        }
    var barcode :Bitmap? = null
        set(value) {
            field = value
            // A null bitmap clears the image rather than showing an empty drawable.
            setImageDrawable(if(value!=null) BitmapDrawable(resources,value) else null)
        }
}
