package com.example.global.helpers

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Turns the loaded picture by the given degrees (the photo's rotation in the add-product form).
 */
class RotateTransformation(private val rotation: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (rotation % 360f == 0f) return toTransform
        val matrix = Matrix().apply { postRotate(rotation) }
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
        messageDigest.update(ByteBuffer.allocate(4).putFloat(rotation).array())
    }

    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.rotation == rotation

    override fun hashCode(): Int = ID.hashCode() * 31 + rotation.hashCode()

    private companion object {
        const val ID = "com.example.global.helpers.RotateTransformation"
    }
}
