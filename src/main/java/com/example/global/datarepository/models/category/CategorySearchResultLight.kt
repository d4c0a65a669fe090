/*
 * Holds a category search hit: its id, localized names and a path string.
 */
package com.example.global.datarepository.models.category

import com.lanrivel.localeapi.LocalizedModel

class CategorySearchResultLight(
        val id: Int,
        override val name: String,
        override val nameUk: String,
        val path: String
) : LocalizedModel
