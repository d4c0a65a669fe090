/*
 * Marker item that fills a deal row while deals are loading.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.models

class DealPlaceholder
