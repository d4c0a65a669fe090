/*
 * Holds a list of image strings together with a separate total count.
 */
package com.example.global.datarepository.models

class SearchSubscriptionProducts(
        val images: List<String>,
        val total: Int
)
