/*
 * Glide bitmap transformation that rotates the image; its cache key, equality and hash all depend
 * on the angle.
 */
package com.example.global.helpers

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Turns an image by degrees, as the user turned the photo.
 */
class RotateTransformation(private val degrees: Float) : BitmapTransformation() {

    /**
     * The angle is truncated to whole degrees (90.7 rotates by 90), and the requested output size
     * is ignored.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.rotateImage(toTransform, degrees.toInt())

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The angle is part of the disk cache key, so each rotation of one image is cached
        // separately.
        messageDigest.update("$ID$degrees".toByteArray(CHARSET))
    }

    /**
     * Glide's memory cache relies on equals and hashCode agreeing with the disk cache key.
     */
    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.degrees == degrees

    override fun hashCode(): Int = ID.hashCode() + degrees.hashCode()

    private companion object {
        const val ID = "com.example.global.helpers.RotateTransformation"
    }
}
