/*
 * Declares an empty interface that DeliveryBlock implements.
 */
package com.tellevik.warehouseselect.models

interface DeliveryInfoBlock
