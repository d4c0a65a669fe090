/*
 * Holds the home-feed banner list in an ObservableField written through ObservableDelegate; null
 * means not yet loaded.
 */
package com.lanrivel.izi.pages.homefeed.models

import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.map
import com.example.global.datarepository.models.Banner
import com.example.global.delegates.ObservableDelegate

class Banners(items: List<Banner>?) {
    val observableItems = ObservableField(items)

    var items by ObservableDelegate(observableItems, items)

    /**
     * True while the list is null.
     */
    val loading = observableItems.map { it == null }
}
