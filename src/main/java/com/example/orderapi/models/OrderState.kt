/*
 * Lists order states by integer id, with a progress step, an enabled flag, grouped predicates and
 * a lookup from id.
 */
package com.example.orderapi.models

enum class OrderState(
        val id: Int,
        val progress: Int = 0,
        val enabled: Boolean = false
) {
    NEW(0),
    CANCELLED_BY_BUYER(1),
    CANCELLED_BY_SELLER(2),
    /**
     * Only APPROVED, SENT and DELIVERED carry progress 1 to 3; PAID is enabled at progress 0.
     */
    APPROVED(3,1,true),
    SENT(4,2, true),
    DELIVERED(5, 3,true),
    RECEIVED(6),
    PAID(7,0,true),
    PAYMENT_EXPIRED(8),
    APPROVING_EXPIRED(9),
    RECEIVING_EXPIRED(10),
    RECEIVING_DECLINED(11),
    SENDING_EXPIRED(12),
    UNKNOWN(-1);

    /**
     * Excludes only the five listed states, so APPROVING_EXPIRED and RECEIVING_DECLINED also count
     * as paid.
     */
    val isPaid: Boolean get() = this != NEW &&
            this != PAYMENT_EXPIRED &&
            this != UNKNOWN &&
            this != CANCELLED_BY_BUYER &&
            this != CANCELLED_BY_SELLER

    fun isConfirmed(): Boolean = this == APPROVED || this == SENT || this == DELIVERED || this == RECEIVED

    val isCanceledWithNoPayment: Boolean get() =
        this == CANCELLED_BY_SELLER || this == CANCELLED_BY_BUYER || this == PAYMENT_EXPIRED

    companion object {

        private val map = mutableMapOf<Int, OrderState>()

        init {
            for (value in OrderState.values()) {
                map[value.id] = value
            }
        }

        /**
         * The map is filled once in init; an unmapped id such as 42 yields UNKNOWN, as does -1.
         */
        infix fun from(id: Int) = map[id] ?: UNKNOWN
    }
}
