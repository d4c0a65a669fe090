/*
 * Contract for obtaining a navigation Screen for a product by id with a management flag.
 */
package com.example.global.product

import ru.terrakok.cicerone.Screen

interface ProductScreenProvider {
    fun getProductScreen(id: Int, management: Boolean): Screen
}
