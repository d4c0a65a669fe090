/*
 * Keeps a title whose property writes through ObservableDelegate into observableTitle, starting
 * empty.
 */
package com.lanrivel.izi.pages.categories.smartcategory.data

import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.example.global.delegates.ObservableDelegate

class SmartCatTitle {
    val observableTitle = ObservableString()
    var title by ObservableDelegate(observableTitle, "")
}
