/*
 * Lets an implementer report, through one read-only flag, whether it needs a bottom bar.
 */
package com.lanrivel.core_components.interfaces

interface NeedBottomBar {
    val needBottomBar : Boolean
}
