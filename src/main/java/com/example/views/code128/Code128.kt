/*
 * Converts data into a run of bar and space widths (start symbol, one symbol per character,
 * checksum, stop), scales them to the requested width and paints the even-numbered elements as
 * bars.
 */
package com.example.views.code128

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * A Code 128 (code set B) barcode of data, drawn black on white.
 */
class Code128(private val context: Context, private val data: String) {

    /**
     * The barcode fitted to width x height pixels, with a quiet zone on each side; null when the
     * size is empty or data holds a character code set B can't write.
     */
    fun getBitmap(width: Int, height: Int): Bitmap? {
        // Only characters 32 to 127 have a value in code set B; empty data passes and yields just
        // the start, checksum and stop.
        if (width <= 0 || height <= 0 || data.any { it.code !in 32..127 }) return null
        val widths = modules()
        // There is a quiet zone of ten modules on each side; e.g. a total of 200 modules on 400 px
        // gives 2 px per module, with the first bar at 20 px.
        val total = widths.sum() + 2 * QUIET_ZONE
        val moduleWidth = width.toFloat() / total
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK }
        var x = QUIET_ZONE * moduleWidth
        // Every pattern holds six widths, so the bar/space parity carries on unbroken across
        // symbols.
        widths.forEachIndexed { index, modules ->
            val w = modules * moduleWidth
            // Elements alternate bar, space, bar..., starting with a bar in every symbol.
            if (index % 2 == 0) canvas.drawRect(x, 0f, x + w, height.toFloat(), paint)
            x += w
        }
        return bitmap
    }

    /**
     * Widths in modules of every bar and space: start B, the data, the checksum and stop.
     */
    private fun modules(): List<Int> {
        // The code set B value is the character code minus 32, e.g. 'A' (65) is 33.
        val values = data.map { it.code - 32 }
        // The start value counts once and each data value is weighted by its position from 1; e.g.
        // "A" gives (104 + 33) % 103 = 34.
        val checksum = (START_B + values.mapIndexed { i, v -> v * (i + 1) }.sum()) % 103
        // Each digit character becomes a width by subtracting '0'; PATTERNS is indexed by symbol
        // value, up to 104 here.
        return (listOf(START_B) + values + checksum).flatMap { symbol -> PATTERNS[symbol].map { it - '0' } } +
            STOP.map { it - '0' }
    }

    private companion object {
        const val START_B = 104
        const val STOP = "2331112"
        const val QUIET_ZONE = 10

        val PATTERNS = ("212222 222122 222221 121223 121322 131222 122213 122312 132212 221213 221312 231212 " +
            "112232 122132 122231 113222 123122 123221 223211 221132 221231 213212 223112 312131 311222 321122 " +
            "321221 312212 322112 322211 212123 212321 232121 111323 131123 131321 112313 132113 132311 211313 " +
            "231113 231311 112133 112331 132131 113123 113321 133121 313121 211331 231131 213113 213311 213131 " +
            "311123 311321 331121 312113 312311 332111 314111 221411 431111 111224 111422 121124 121421 141122 " +
            "141221 112214 112412 122114 122411 142112 142211 241211 221114 413111 241112 134111 111242 121142 " +
            "121241 114212 124112 124211 411212 421112 421211 212141 214121 412121 111143 111341 131141 114113 " +
            "114311 411113 411311 113141 114131 311141 411131 211412 211214 211232").split(" ")
    }
}
