/*
 * Restores client state after a disconnect: clears the role, subscribes to active and banned
 * statuses, then joins again each room whose key is in the wrapper's room map.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient
import evo.besida.util.Role
import evo.besida.util.SubscribeStatus

class OnDisconnectedAction(private val besidaWrapper: BesidaWrapper): suspend (BesidaClient) -> Unit {
    override suspend fun invoke(besidaClient: BesidaClient) {
        besidaClient.setRole(Role.NONE)
        besidaClient.subscribe(SubscribeStatus.ACTIVE)
        besidaClient.subscribe(SubscribeStatus.BANNED)
        besidaWrapper.roomMap.keys.forEach {
            besidaClient.join(it)
        }
    }
}
