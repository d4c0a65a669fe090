package com.lanrivel.izi.pages.categories.models

import com.example.iziapiclient.models.CategoryFilter
import java.io.Serializable

/**
 * How the category tree behaves: onlyLast lets only leaf categories be picked, globalSearch makes
 * its search bar search products rather than categories, returnValue hands the picked category back
 * instead of opening its catalog. categoryFilter asks for product counts under these filters,
 * categoryPath marks the chosen category's branch, and showCount shows the counts.
 */
data class CategoryConfig(
    val onlyLast: Boolean,
    val globalSearch: Boolean,
    val returnValue: Boolean,
    val categoryFilter: CategoryFilter?,
    val categoryPath: List<Int>,
    val showCount: Boolean,
) : Serializable
