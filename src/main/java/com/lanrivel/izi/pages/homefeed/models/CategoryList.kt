/*
 * Holds the main-page category list in an ObservableField written through ObservableDelegate; null
 * until HomeFeedDataSource fills it.
 */
package com.lanrivel.izi.pages.homefeed.models

import androidx.databinding.ObservableField
import com.example.global.datarepository.models.category.Category
import com.example.global.delegates.ObservableDelegate

class CategoryList(list: List<Category>?) {
    val observableList = ObservableField(list)

    var list by ObservableDelegate(observableList, list)
}
