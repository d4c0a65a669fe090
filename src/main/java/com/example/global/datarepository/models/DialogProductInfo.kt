/*
 * Pairs an owner id with a list of integer delivery options.
 */
package com.example.global.datarepository.models

class DialogProductInfo(
        val ownerId: Int,
        val deliveryOptions: List<Int>
)
