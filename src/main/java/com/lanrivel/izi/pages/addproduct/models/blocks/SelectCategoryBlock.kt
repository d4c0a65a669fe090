/*
 * Holds the category chosen for a product and exposes observables for a bound view. These are the
 * localized name or a required placeholder, a null flag, an error text, a visibility flag for
 * recommended categories, their list, and a loading callback.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.datarepository.models.category.Category
import com.example.global.extensions.asRequired

class SelectCategoryBlock(
    category: Category? = null,
    val categoryBlankName: String,
) {
    /**
     * Assigning a category refreshes the displayed name and the null flag together, so both follow
     * this property after construction.
     */
    var category: Category? = category
        set(value) {
            field = value
            observableCategoryName.set(
                categoryName()
            )
            observableCategoryIsNull.set(value == null)
        }

    /**
     * Seeded from the constructor category; later changes reach it only through the category
     * setter.
     */
    val observableCategoryName = ObservableField(categoryName() as? CharSequence)

    private fun categoryName() = category?.localizedName ?: categoryBlankName.asRequired

    val observableCategoryIsNull = ObservableBoolean(category == null)

    val observableError = ObservableString("")
    val recommendedVisible = ObservableBoolean(false)
    val recommendedCategories = MutableLiveData<List<SimpleCategory>>()
    var showLoading: (Boolean) -> Unit = {}

    fun isDefault(): Boolean {
        return category == null
    }
}
