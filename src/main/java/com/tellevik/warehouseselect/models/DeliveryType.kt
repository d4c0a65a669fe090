/*
 * Lists the two delivery types, each with a display string and a numeric code.
 */
package com.tellevik.warehouseselect.models

import com.tellevik.izipaycommon.R

enum class DeliveryType(val nameStringId: Int, val type: Int) {
    ADDRESS(R.string.delivery_type_1, 2),
    WAREHOUSE(R.string.delivery_type_2, 1),
}
