/*
 * Exposes the router of the selected tab, or null when no tab router is available.
 */
package com.example.core_navigation.common

import com.example.core_navigation.cicerone.IziRouter

interface CurrentTabRouterProvider {
    val currentTabRouter: IziRouter?
}
