/*
 * Keeps one Cicerone, each with its own IziRouter, per container tag. The Cicerone is created on
 * first request, and the same instance is returned on later calls, so each container keeps its own
 * navigation stack.
 */
package com.example.core_navigation.cicerone

import com.example.core_navigation.common.ScreenTag
import ru.terrakok.cicerone.Cicerone

class LocalCiceroneHolder {

    /**
     * Lookups rely on the tag's equals and hashCode, so distinct tag objects that compare equal
     * share one Cicerone.
     */
    private val containers = mutableMapOf<ScreenTag, Cicerone<IziRouter>>()

    fun getCicerone(containerTag: ScreenTag): Cicerone<IziRouter> {
        if (!containers.containsKey(containerTag)) {
            containers[containerTag] = Cicerone.create(IziRouter())
        }
        return containers[containerTag] ?: Cicerone.create(IziRouter())
    }

}
