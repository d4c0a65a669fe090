/*
 * Asks the implementer to scroll to the top and returns a Boolean result to the caller.
 */
package com.lanrivel.core_components.interfaces

interface ScrollToTopPage {
    fun scrollToTop() : Boolean
}
