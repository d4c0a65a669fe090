/*
 * Marker interface with no members, implemented by Category.
 */
package com.example.global.datarepository.models.category

interface CategoryItem
