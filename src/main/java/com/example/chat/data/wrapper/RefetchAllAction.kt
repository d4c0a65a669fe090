/*
 * Resets the client: clears the role and the wrapper's room holder, then subscribes again to
 * active, banned and archived statuses, without joining any rooms itself.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient
import evo.besida.util.Role
import evo.besida.util.SubscribeStatus

class RefetchAllAction(
    private val besidaWrapper: BesidaWrapper
): suspend (BesidaClient) -> Unit {
    override suspend fun invoke(besidaClient: BesidaClient) {
        besidaClient.setRole(Role.NONE)
        besidaWrapper.roomHolder.clear()
        besidaClient.subscribe(SubscribeStatus.ACTIVE)
        besidaClient.subscribe(SubscribeStatus.BANNED)
        besidaClient.subscribe(SubscribeStatus.ARCHIVED)
    }
}
