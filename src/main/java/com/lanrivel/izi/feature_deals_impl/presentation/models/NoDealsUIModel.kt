/*
 * Marker item for the empty state, used when a balance exists but there are no deals.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.models

class NoDealsUIModel
