/*
 * Holds a search subscription's id, title, status text and filter strings.
 */
package com.example.global.datarepository.models

class SearchSubscriptionListModel(
        val id: Int,
        val title: String,
        val status: String,
        val filters: List<String>
)
