/*
 * Serializable wrapper carrying one integer delivery option value, so it can be passed where
 * serialization is required.
 */
package com.tellevik.regionselect.models

import java.io.Serializable

class RegionSelectContext(val deliveryOption: Int): Serializable
