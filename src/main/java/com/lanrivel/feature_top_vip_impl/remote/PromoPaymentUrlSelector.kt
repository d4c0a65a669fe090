/*
 * Function object that picks the confirmation URL out of a promo payment response.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.PromoPayment

internal object PromoPaymentUrlSelector : (PromoPayment.Companion.Response) -> String {

    override fun invoke(response: PromoPayment.Companion.Response): String = response.confirmationUrl
}
