/*
 * Marker item for the optional deals banner; it carries no data.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.models

class DealsBanner
