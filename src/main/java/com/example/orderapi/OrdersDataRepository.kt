package com.example.orderapi

import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderCancellationReason
import com.example.orderapi.models.OrderConfirmData
import com.example.orderapi.models.OrderConfirmation
import com.example.orderapi.models.OrderInfo
import com.example.orderapi.models.OrderOptions
import com.example.orderapi.models.OrderPrice
import com.example.orderapi.models.OrderRefreshModel
import com.example.orderapi.models.OrderUserIds
import com.example.orderapi.models.ShouldConfirmCounterparty
import com.example.result.Result

/**
 * Repository for order operations; every call is suspending and reports its outcome as a Result.
 */
interface OrdersDataRepository {
    /**
     * Отмена заказа пользователем
     * @param orderId идентификатор заказа
     * @param reasonId идентификатор причины отмены
     * @param comment комментарий к отмене
     */
    suspend fun cancel(orderId: Int, reasonId: Int, comment: String): Result<*>

    /**
     * Подтверждение заказа пользователем
     * @param orderId идентификатор заказа
     * @param orderConfirmation данные подтверждения заказа
     */
    suspend fun confirm(orderId: Int, orderConfirmation: OrderConfirmation): Result<ShouldConfirmCounterparty>

    /**
     * Подтверждение заказа пользователем
     * @param orderId идентификатор заказа
     */
    suspend fun confirm(orderId: Int): Result<*>

    /**
     * Подтверждение данных контрагента пользователем по коду
     * @param code код подтверждения
     */
    suspend fun confirmCounterparty(code: String): Result<*>

    /**
     * Загрузка списка заказов покупателя
     * @param page номер текущей страницы с заказами
     * @param pageSize максимальное количество заказов одной страницы
     */
    suspend fun getBuyerOrders(page: Int, pageSize: Int): Result<List<Order>>

    /**
     * Загрузка списка заказов продавца
     * @param page номер текущей страницы с заказами
     * @param pageSize максимальное количество заказов одной страницы
     */
    suspend fun getSellerOrders(page: Int, pageSize: Int): Result<List<Order>>

    /**
     * Загрузка информации о заказе
     *
     * @param orderId идентификатор заказа
     */
    suspend fun getBuyerOrderInfo(orderId: Int): Result<OrderInfo>

    /**
     * Загрузка информации о заказе
     *
     * @param orderId идентификатор заказа
     * @param fullInfo флаг загрузки полной информации
     */
    suspend fun getSellerOrderInfo(orderId: Int, fullInfo: Boolean): Result<OrderInfo>

    /**
     * Загрузка списка возможных опций покупки
     * @param orderId идентификатор заказа
     */
    suspend fun getOrderOptions(orderId: Int): Result<OrderOptions>

    /**
     * Загрузка данных для окна подтверждения заказа
     * @param orderId идентификатор заказа
     * @param deliveryOption опция получения заказа
     */
    suspend fun getOrderConfirmData(orderId: Int, deliveryOption: Int): Result<OrderConfirmData>

    /**
     * Информация для обновления заказа
     * @param orderId идентификатор заказа
     */
    suspend fun getOrderRefreshInfo(orderId: Int): Result<OrderRefreshModel>

    /**
     * Загрузка списка причин отмены заказа
     * @param isForSeller признак продавца
     */
    suspend fun getCancellationReasons(isForSeller: Boolean): Result<List<OrderCancellationReason>>

    /**
     * Загрузка цены заказа
     * @param productId идентификатор товара
     * @param count количество товаров в заказе
     * @param paymentOption опция оплаты
     */
    suspend fun getOrderPrice(productId: Int, count: Int, paymentOption: Int): Result<OrderPrice>

    /**
     * Получение опции получения заказа
     * @param orderId идентификатор заказа
     */
    suspend fun getOrderDeliveryOption(orderId: Int): Result<Int>

    /**
     * Загрузка идентификаторов пользователей заказа
     * @param orderId идентификатор заказа
     */
    suspend fun getUserIds(orderId: Int): Result<OrderUserIds>

    /**
     * Завершение заказа покупателем
     * @param orderId идентификатор заказа
     */
    suspend fun markAsReceived(orderId: Int): Result<*>
}
