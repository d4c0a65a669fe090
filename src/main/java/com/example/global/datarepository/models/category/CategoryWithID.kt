package com.example.global.datarepository.models.category

/**
 * The id columns of a category row, without its path.
 */
class CategoryWithID(
    val id: Int,
    val name: String,
    val parentId: Int,
    val depth: Int
)
