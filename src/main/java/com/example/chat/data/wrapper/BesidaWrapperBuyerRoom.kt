/*
 * Opens a buyer's room after a knock-knock: the next knock-knock event whose request id matches is
 * observed once, and then the block runs on that event's room.
 */
package com.example.chat.data.wrapper

import com.lanrivel.core_components.extensions.filter
import com.lanrivel.core_components.extensions.observeOnce
import com.lanrivel.core_components.extensions.skipIfValueNotNull
import com.example.chat.data.models.Messages

/**
 * открыть комнату у покупателя с помощью knockknock
 */
internal fun BesidaWrapper.openBuyerRoom(requestId: Int, block: (Messages) -> Unit) {
    knockKnockLiveData.skipIfValueNotNull()
        .filter { it.requestId == requestId }
        .observeOnce { knockKnockModel ->
            async {
                withRoom(
                    knockKnockModel.roomIdent,
                    block
                )
            }
        }
}
