/*
 * fastblur shrinks the source by scale, copies it into a mutable ARGB_8888 bitmap, and then runs
 * blur first over the rows and then over the columns. Each pass replaces a pixel with the plain
 * average of the pixels within radius along its line. Together the two passes give an average over
 * a square.
 */
package com.example.imagehelper

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A quick blur for placeholders (a photo being sent in the chat): the picture is scaled down by
 * scale, then box-blurred with the radius in pixels, across and then down.
 */
object Fastblur {

    fun fastblur(source: Bitmap, scale: Float, radius: Int): Bitmap {
        // For a 400x300 source and scale 0.1 the result is 40x30. max keeps each side at least 1
        // pixel.
        val width = max(1, (source.width * scale).roundToInt())
        val height = max(1, (source.height * scale).roundToInt())
        // The copy is mutable because setPixels needs a mutable bitmap.
        val bitmap = Bitmap.createScaledBitmap(source, width, height, false).copy(Bitmap.Config.ARGB_8888, true)
        if (radius < 1) return bitmap
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        blur(pixels, width, height, radius, horizontal = true)
        blur(pixels, width, height, radius, horizontal = false)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun blur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // The line is copied first so that every average reads this pass's unblurred values,
            // not ones already written back.
            for (i in 0 until length) line[i] = pixels[index(l, i, width, horizontal)]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = max(0, i - radius)
                val to = min(length - 1, i + radius)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                // Near an edge the window is cut short: at i 0 with radius 2 it spans 0..2, so n
                // is 3.
                val n = to - from + 1
                pixels[index(l, i, width, horizontal)] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    private fun index(line: Int, i: Int, width: Int, horizontal: Boolean) =
        if (horizontal) line * width + i else i * width + line
}
