/*
 * Id of the top category, which seeds prevId in CategoriesViewModel.
 */
package com.lanrivel.izi.pages.categories.nested.presentation

object RootCategory {
    const val id = 1
}
