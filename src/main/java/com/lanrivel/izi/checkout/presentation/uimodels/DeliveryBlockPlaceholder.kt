/*
 * An empty implementation of the warehouse-select DeliveryInfoBlock type, with no state.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import com.tellevik.warehouseselect.models.DeliveryInfoBlock

class DeliveryBlockPlaceholder : DeliveryInfoBlock
