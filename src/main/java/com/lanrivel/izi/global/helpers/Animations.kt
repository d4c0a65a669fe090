/*
 * Thin wrappers over ValueAnimator for float and int ranges. Each one builds the animator, sets
 * its length, wires the update callback, starts it at once and returns it so the caller can cancel
 * it. The overloads without onEnd pass an empty lambda, and endListener turns any lambda into the
 * end listener.
 */
package com.lanrivel.izi.global.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils

/**
 * Runs a value from from to to over duration milliseconds, handing each step to onUpdate, then
 * calls onEnd.
 */
fun animateValues(from: Float, to: Float, duration: Long, onUpdate: (Float) -> Unit): ValueAnimator =
    animateValues(from, to, duration, onUpdate, {})

fun animateValues(from: Float, to: Float, duration: Long, onUpdate: (Float) -> Unit, onEnd: () -> Unit): ValueAnimator =
    ValueAnimator.ofFloat(from, to).apply {
        this.duration = duration
        // The animated value comes back as Any, so it is cast to the type that ofFloat was given.
        addUpdateListener { onUpdate(it.animatedValue as Float) }
        addListener(endListener(onEnd))
        start()
    }

fun animateValues(from: Int, to: Int, duration: Long, onUpdate: (Int) -> Unit): ValueAnimator =
    animateValues(from, to, duration, onUpdate, {})

fun animateValues(from: Int, to: Int, duration: Long, onUpdate: (Int) -> Unit, onEnd: () -> Unit): ValueAnimator =
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener { onUpdate(it.animatedValue as Int) }
        addListener(endListener(onEnd))
        start()
    }

/**
 * Runs a value from from to to and back again, for as long as the app runs (a pulsing
 * placeholder).
 */
fun cyclicAnimateValues(from: Float, to: Float, duration: Long, onUpdate: (Float) -> Unit): ValueAnimator =
    ValueAnimator.ofFloat(from, to).apply {
        this.duration = duration
        // REVERSE with INFINITE runs from, to, from, to and so on with no end listener, so the
        // animation stops only when the returned animator is cancelled.
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { onUpdate(it.animatedValue as Float) }
        start()
    }

/**
 * The color ratio of the way from first to second (0 gives first, 1 gives second).
 */
fun mixColors(first: Int, second: Int, ratio: Float): Int = ColorUtils.blendARGB(first, second, ratio)

private fun endListener(onEnd: () -> Unit) = object : AnimatorListenerAdapter() {
    // onAnimationEnd also fires when the animator is cancelled, so onEnd runs in that case too.
    override fun onAnimationEnd(animation: Animator) = onEnd()
}
