/*
 * The setters return the same Compressor so calls can be chained. compressToFile then decodes in
 * two passes, first the bounds only and then the pixels at a power-of-two sample size, and applies
 * an exact scale last.
 */
package com.lanrivel.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Makes a smaller copy of an image file for upload: scaled down to fit maxWidth x maxHeight
 * (keeping its proportions) and saved as JPEG in the app's cache.
 */
class Compressor(private val context: Context) {
    private var maxWidth = 612
    private var maxHeight = 816
    private var quality = 80

    fun setMaxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }

    fun setMaxHeight(maxHeight: Int) = apply { this.maxHeight = maxHeight }

    fun setQuality(quality: Int) = apply { this.quality = quality }

    fun compressToFile(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        // Halves until one more halving would put a side under its maximum. Example: a 4000x3000
        // image with a 612x816 limit stops at 2 and decodes to about 2000x1500.
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        // Never above 1, so small images keep their size. For 2000x1500 the scale is 612/2000,
        // which gives 612x459.
        val scale = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else decoded
        // The name comes from the input, so compressing another file with the same name overwrites
        // the earlier result.
        val out = File(context.cacheDir, "compressed_${file.nameWithoutExtension}.jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }
}
