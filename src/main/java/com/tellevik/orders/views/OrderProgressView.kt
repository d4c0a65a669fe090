/*
 * Draws an order's progress as a bar split by layout weight into an active and an inactive part,
 * with step icons check1 to check5 marking reached steps. Two pairs of strategies, one for five
 * steps and one for three, are held in function fields. The simplified setter swaps which pair is
 * used, and the progress, tint and enabled setters call whichever pair is current. The bar weights
 * depend on isEnabled as well as progress, so setEnabled recomputes them.
 */
package com.tellevik.orders.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.setTintColor
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.setWeight
import com.lanrivel.core_ui_ext.show
import com.tellevik.orders.R
import kotlin.math.min

class OrderProgressView : FrameLayout {

    /**
     * Loaded once and reused for every reached step, while circleDrawable below is a getter, so
     * each access loads a fresh outline.
     */
    private val checkDrawable by lazy { ContextCompat.getDrawable(context, R.drawable.ic_circle_check) }
    private val circleDrawable: Drawable?get() = ContextCompat.getDrawable(context, R.drawable.ic_circle_outline)

    /**
     * Colours the active bar and redraws the icons so that reached steps pick up the new colour.
     */
    var tint: Int = Colors.GREEN
        set(value) {
            field = value
            findViewById<View>(R.id.active).setBackgroundColor(value)
            setProgressIcons(progress)
        }
    /**
     * Defaults to 3, and each assignment recomputes the bar weights and icons through the current
     * strategies.
     */
    var progress = 3
        set(value) {
            field = value
            setProgress()
            setProgressIcons(progress)
        }

    var simplified = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.check2).setVisibility(!value)
            findViewById<ImageView>(R.id.check4).setVisibility(!value)
            if (value) {
                setProgressIconsBlock = setProgressIcons3
                setProgressBlock = setProgress3
            } else {
                setProgressIconsBlock = setProgressIcons5
                setProgressBlock = setProgress5
            }
            // These self-assignments re-run the setters so the newly chosen strategies redraw.
            // They also make a disabled view hide check2 and check4 again after the visibility
            // lines above showed them.
            progress = progress
            isEnabled = isEnabled
        }

    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_progress, this, true)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_order_progress, this, true)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_order_progress, this, true)
    }

    private fun setProgressIcons(i: Int) = setProgressIconsBlock.invoke(i)
    /**
     * Five-step icons: steps 1 to 3 are ticked once progress reaches their number, and steps 4 and
     * 5 are ticked only when progress is exactly 4.
     */
    private val setProgressIcons5: (Int) -> Unit = {
        findViewById<ImageView>(R.id.check1).setImageDrawable(if (it >= 1) checkDrawable?.mutatedTinted() else circleDrawable?.mutate())
        findViewById<ImageView>(R.id.check2).setImageDrawable(if (it >= 2) checkDrawable?.mutatedTinted() else circleDrawable?.mutate())
        findViewById<ImageView>(R.id.check3).setImageDrawable(if (it >= 3) checkDrawable?.mutatedTinted() else circleDrawable?.mutate())
        findViewById<ImageView>(R.id.check4).setImageDrawable(if (it == 4) checkDrawable?.mutatedTinted() else circleDrawable?.mutate())
        findViewById<ImageView>(R.id.check5).setImageDrawable(if (it == 4) checkDrawable?.mutatedTinted() else circleDrawable?.mutate())

        // The step following the current one gets a tinted outline
        val imageViewId = resources.getIdentifier("check${it + 1}", "id", context.packageName)
        if (imageViewId != 0) {
            // getIdentifier returns 0 when no view of that name exists, as for check6 at progress
            // 5, and then nothing is highlighted.
            findViewById<ImageView>(imageViewId).setImageDrawable(resources.getDrawable(R.drawable.ic_circle_outline).mutate().also { it.setTintColor(tint) })
        }
    }
    /**
     * Three-step icons on check1, check3 and check5 handle only progress 0 and 1, and any other
     * value leaves the icons as they were.
     */
    private val setProgressIcons3: (Int) -> Unit = {
        when (it) {
            0 -> {
                findViewById<ImageView>(R.id.check1).setImageDrawable(circleDrawable?.mutatedTinted())
                findViewById<ImageView>(R.id.check3).setImageDrawable(circleDrawable?.mutate())
                findViewById<ImageView>(R.id.check5).setImageDrawable(circleDrawable?.mutate())
            }
            1 -> {
                findViewById<ImageView>(R.id.check1).setImageDrawable(checkDrawable?.mutatedTinted())
                findViewById<ImageView>(R.id.check3).setImageDrawable(circleDrawable?.mutatedTinted())
                findViewById<ImageView>(R.id.check5).setImageDrawable(circleDrawable?.mutate())
            }
        }
    }

    /**
     * Starts in five-step mode, which matches simplified being false.
     */
    private var setProgressIconsBlock: (Int) -> Unit = setProgressIcons5

    private fun setProgress() = setProgressBlock.invoke()
    /**
     * Splits the bar into 8 units: progress 2 gives 5 active and 3 inactive, and progress 4 gives
     * 9, capped to 8, leaving 0 inactive. A disabled view has 0 active.
     */
    private val setProgress5: () -> Unit = {
        val activeWeight = if (isEnabled) min(progress * 2 + 1, 8) else 0
        findViewById<View>(R.id.active).setWeight(activeWeight.toFloat())
        findViewById<View>(R.id.inactive).setWeight((8 - activeWeight).toFloat())
    }
    /**
     * Disabled gives weights of 0 and 1, progress 0 gives 1 and 3, and progress 1 gives 3 and 1.
     * Any other value keeps the previous weights.
     */
    private val setProgress3: () -> Unit = {
        when {
            !isEnabled -> {
                findViewById<View>(R.id.active).setWeight(0f)
                findViewById<View>(R.id.inactive).setWeight(1f)
            }
            progress == 0 -> {
                findViewById<View>(R.id.active).setWeight(1f)
                findViewById<View>(R.id.inactive).setWeight(3f)
            }
            progress == 1 -> {
                findViewById<View>(R.id.active).setWeight(3f)
                findViewById<View>(R.id.inactive).setWeight(1f)
            }
        }
    }

    private var setProgressBlock: () -> Unit = setProgress5

    /**
     * In simplified mode check2 and check4 stay hidden even when the view is enabled. Only the
     * weights are refreshed here, not the icons.
     */
    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        if (value) {
            findViewById<ImageView>(R.id.check1).show()
            if (!simplified) findViewById<ImageView>(R.id.check2).show()
            findViewById<ImageView>(R.id.check3).show()
            if (!simplified) findViewById<ImageView>(R.id.check4).show()
            findViewById<ImageView>(R.id.check5).show()
        } else {
            findViewById<ImageView>(R.id.check1).hide()
            findViewById<ImageView>(R.id.check2).hide()
            findViewById<ImageView>(R.id.check3).hide()
            findViewById<ImageView>(R.id.check4).hide()
            findViewById<ImageView>(R.id.check5).hide()
        }
        setProgress()
    }
    /**
     * Mutating first keeps the tint from spreading to other drawables loaded from the same
     * resource.
     */
    private fun Drawable.mutatedTinted(): Drawable = (mutate().also { setTintColor(tint) })
}
