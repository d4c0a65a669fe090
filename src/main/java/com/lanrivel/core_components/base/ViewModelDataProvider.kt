/*
 * Parks objects under random UUID keys so a key can be handed over and the object taken back
 * later.
 */
package com.lanrivel.core_components.base

import java.util.UUID

class ViewModelDataProvider {

    private val map = mutableMapOf<String, Any>()

    /**
     * Removes the entry, so each key can be taken once.
     */
    fun <T : Any> pop(key: String): T {
        val data = map[key] as T
        map.remove(key)
        return data
    }

    fun <T> popNullable(key: String): T? {
        val data = map[key] as T?
        map.remove(key)
        return data
    }

    fun add(data: Any): String {
        val id = UUID.randomUUID().toString()
        map[id] = data
        return id
    }
}
