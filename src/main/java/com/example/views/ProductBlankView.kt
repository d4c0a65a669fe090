/*
 * A placeholder product card whose child views fade in and out together. The animator built in
 * init posts each value to a LiveData, and an observer registered only while the view is attached
 * copies that value into every listed child's alpha. Attaching resumes the animator and detaching
 * pauses it.
 */
package com.example.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanrivel.izi.global.helpers.cyclicAnimateValues
import java.lang.ref.WeakReference

class ProductBlankView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Initializers run in source order, so the layout is inflated before any property below
     * exists.
     */
    init {
        inflate(context, R.layout.view_product_blank, this)
    }

    private val animationLiveData = MutableLiveData<Float>()

    private val animator: ValueAnimator

    /**
     * postValue delivers values on the main thread, where this observer sets alpha. It looks each
     * child up again on every value.
     */
    private val animationObserver = Observer<Float> { time ->
        findViewById<ProductItemImageView>(R.id.imageContainer).alpha = time
        findViewById<TextView>(R.id.name).alpha = time
        findViewById<View>(R.id.name1).alpha = time
        findViewById<View>(R.id.name2).alpha = time
        findViewById<View>(R.id.time).alpha = time
        findViewById<TextView>(R.id.place).alpha = time
        findViewById<ImageView>(R.id.favorite).alpha = time
        findViewById<ImageView>(R.id.roundCornerFrameLayout).alpha = time
        findViewById<View>(R.id.textView).alpha = time
        findViewById<View>(R.id.price).alpha = time
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so the removal in onDetachedFromWindow is what
        // stops delivery.
        animationLiveData.observeForever(animationObserver)
        animator.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationLiveData.removeObserver(animationObserver)
        // Paused while off the screen, so views a list drops don't keep the endless animation running
        animator.pause()
    }

    /**
     * This block must follow animationLiveData's declaration, which would still be null here
     * otherwise.
     */
    init {
        // Weak reference so the endless animation does not keep this view alive
        val weakReference = WeakReference(animationLiveData)
        animator = cyclicAnimateValues(1f, 0.3f, 1500L) { value ->
            weakReference.get()?.postValue(value)
        }
    }
}
