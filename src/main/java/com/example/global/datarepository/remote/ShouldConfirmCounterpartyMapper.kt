package com.example.global.datarepository.remote

import com.example.iziapiclient.models.order.ApproveOrderResponse
import com.example.orderapi.models.ShouldConfirmCounterparty

/**
 * Извлекает информацию из ответа сервера об одобрении заказа о том, требуется ли подтверждение от
 * контрагента.
 */
internal object ShouldConfirmCounterpartyMapper: (ApproveOrderResponse) -> ShouldConfirmCounterparty {
    /**
     * Флаг из ответа переносится без изменений; значение по умолчанию здесь не подставляется.
     */
    override fun invoke(response: ApproveOrderResponse): ShouldConfirmCounterparty =
        ShouldConfirmCounterparty(response.shouldConfirmCounterparty)
}
