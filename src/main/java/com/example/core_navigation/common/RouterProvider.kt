/*
 * Exposes a non-null IziRouter to code that needs to navigate.
 */
package com.example.core_navigation.common

import com.example.core_navigation.cicerone.IziRouter

interface RouterProvider {
    val router: IziRouter
}
