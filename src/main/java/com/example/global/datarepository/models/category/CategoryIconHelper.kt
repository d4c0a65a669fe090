/*
 * Resolves a category's drawable id from the name ic_category_<id>, fetching ContextProxy from
 * Koin on each read.
 */
package com.example.global.datarepository.models.category

import com.lanrivel.contextproxyapi.ContextProxy
import org.koin.core.KoinComponent
import org.koin.core.get

class CategoryIconHelper(private val categoryId: Int) : KoinComponent {
    val iconId: Int get() = get<ContextProxy>().getResIdByName("ic_category_$categoryId", "drawable")
}
