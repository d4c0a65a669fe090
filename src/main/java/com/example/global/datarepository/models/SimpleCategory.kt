/*
 * Holds a category's id, name and parent id; parentName is mutable and defaults to empty.
 */
package com.example.global.datarepository.models

class SimpleCategory(
        val id: Int,
        val name: String,
        val parentId: Int,
        var parentName: String = ""
)
