/*
 * Builds one inflated page per slide for the onboarding ViewPager and fills in its image, title
 * and body text. Each page view is itself the key object returned from instantiateItem. That is
 * why isViewFromObject compares the key with the view by equality, and why destroyItem casts the
 * key back to a View to remove it.
 */
package com.tellevik.orders.onboarding.presentation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lanrivel.izi.feature_config_api.CommissionInfo
import com.tellevik.orders.R
import com.tellevik.orders.onboarding.presentation.data.SafePaymentSlideData
import kotlinx.android.synthetic.main.layout_safe_payment_on_boarding_item.view.*

class SafePaymentOnBoardingPagerAdapter(
    private val items: List<SafePaymentSlideData>,
    private val commissionInfo: CommissionInfo
) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return any == view
    }

    override fun getCount(): Int {
        return items.size
    }

    // The layout is inflated without attaching it and then added to the container explicitly, as
    // PagerAdapter expects. The returned view is the key later passed to destroyItem.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(
            R.layout.layout_safe_payment_on_boarding_item,
            container,
            false
        )
        val data = items[position]
        view.image.setImageResource(data.imageResId)
        view.title.setText(data.titleResId)
        view.body.text = getBodyString(data, view.context)
        container.addView(view)
        return view
    }

    // The "pay for" bodies are format strings filled with the commission percentage and limits
    private fun getBodyString(data: SafePaymentSlideData, context: Context): String {
        // Only these two resource IDs get format arguments, passed in the order percentage,
        // minLocal, maxLocal, so those strings' placeholders must follow that order. Every other
        // body is loaded as a plain string.
        return if (
            data.bodyResId == R.string.safe_payment_on_boarding_pay_for_body ||
            data.bodyResId == R.string.safe_payment_on_boarding_pay_for_body_cod
        ) {
            context.getString(
                data.bodyResId,
                commissionInfo.percentage,
                commissionInfo.minLocal,
                commissionInfo.maxLocal
            )
        } else {
            context.getString(data.bodyResId)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
