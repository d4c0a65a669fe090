/*
 * Crops a margin off each side of a bitmap, then rounds its corners for Glide. The cache key,
 * equals and hashCode all derive from radius and margin, so instances with equal settings count as
 * one transformation.
 */
package com.lanrivel.core_ui_ext

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds an image's corners by radius pixels, inside a margin of margin pixels.
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Crops only if both sides exceed twice the margin. For example, 100×80 with margin 10
        // gives 80×60, while margin 40 leaves it uncropped, since 80 is not above 80.
        val source = if (margin > 0 && toTransform.width > 2 * margin && toTransform.height > 2 * margin) {
            Bitmap.createBitmap(toTransform, margin, margin, toTransform.width - 2 * margin, toTransform.height - 2 * margin)
        } else toTransform
        return TransformationUtils.roundedCorners(pool, source, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius,$margin".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.margin == margin

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + margin

    private companion object {
        const val ID = "com.lanrivel.core_ui_ext.RoundedCornersTransformation"
    }
}
