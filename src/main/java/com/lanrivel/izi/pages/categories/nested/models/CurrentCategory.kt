/*
 * Header entry for a nested category list: it wraps the parent Category with its names, its icon
 * and the onlyLast flag from the config.
 */
package com.lanrivel.izi.pages.categories.nested.models

import com.lanrivel.localeapi.LocalizedModel
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategoryItem

data class CurrentCategory(
    val category: Category,
    override val name: String,
    override val nameUk: String,
    val iconResId: Int,
    val lastOnly: Boolean,
) : CategoryItem,LocalizedModel
