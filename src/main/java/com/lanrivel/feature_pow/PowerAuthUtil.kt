/*
 * Solves a proof-of-work challenge by making nonces until one fits. Each nonce is 16 bytes: an
 * 8-byte big-endian millisecond timestamp followed by 8 random bytes. The prefix's bytes followed
 * by the nonce are hashed with SHA-256 until the digest starts with at least complexity zero bits.
 * The winning nonce is returned as lowercase hex, 32 characters.
 */
package com.lanrivel.feature_pow

import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.random.Random

object PowerAuthUtil {

    private const val MIN_NONCE_SIZE = 8
    private const val NONCE_SIZE = 16

    fun getPowSolution(prefix: String, complexity: Int): String {
        // A blank prefix yields an empty answer without any hashing.
        if (prefix.isBlank()) return ""

        var result: String? = null

        // Loops until a match; each try succeeds with probability 2^-complexity, so every extra
        // bit doubles the expected work.
        while (result == null) {
            val nonce = generateNonce()
            val hash = hash256(prefix.toByteArray(), nonce)

            if (checkComplexity(hash, complexity)) {
                result = nonce.toHexString()
            }
        }

        return result
    }

    private fun hash256(prefix: ByteArray, nonce: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        return digest.digest(prefix + nonce)
    }

    private fun generateNonce(): ByteArray {
        val buffer = ByteBuffer.allocate(NONCE_SIZE)

        writeTimestamp(buffer, System.currentTimeMillis())
        buffer.put(Random.nextBytes(buffer.capacity() - buffer.position()))

        return buffer.array()
    }

    /**
     * Происходит перевод текущего timestamp в 64-битный int
     *
     * @return количество записанных байтов
     */
    private fun writeTimestamp(buffer: ByteBuffer, timestamp: Long): Int {
        buffer.putInt((timestamp / 0x100000000L).toInt()) // старшие 32-бита
        buffer.putInt((timestamp and 0xFFFFFFFFL).toInt()) // младшие 32-бита

        return buffer.position()
    }

    private fun checkComplexity(hash: ByteArray, complexity: Int): Boolean {
        // Complexity of 256 or more is rejected, since the digest has only 256 bits.
        if (complexity >= hash.size * Byte.SIZE_BITS) {
            throw Exception("Complexity is too high")
        }

        var count = 0
        var i = 0

        while (count <= complexity - Byte.SIZE_BITS) {
            if (hash[i++] != 0.toByte()) return false
            count += Byte.SIZE_BITS
        }

        // Masks the next byte's remaining high bits; for complexity 10, byte 0 must be zero and
        // the mask here is 0xC0.
        return (hash[i].toInt() and 0xFF and (0xFF shl (count + Byte.SIZE_BITS - complexity))) == 0
    }

    private fun ByteArray.toHexString(): String {
        val buffer = StringBuilder(size * 2) // надо с запасом, так как один байт занимает 2 hex значения

        forEach {
            buffer.append(String.format("%02x", it))
        }

        return buffer.toString()
    }
}
