/*
 * Maps a response reader to the ProductFullInfo fragment's PaymentOption through that type's
 * companion invoke, with a non-null result.
 */
package com.lanrivel.graph_schema.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductFullInfoPaymentOptionMapper : ResponseFieldMapper<ProductFullInfo.PaymentOption> {
    override fun map(responseReader: ResponseReader): ProductFullInfo.PaymentOption = ProductFullInfo.PaymentOption.invoke(responseReader)
}
