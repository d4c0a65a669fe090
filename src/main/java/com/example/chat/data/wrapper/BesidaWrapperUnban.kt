/*
 * Shorthand that lets a client unban a room with one call.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient

internal fun BesidaClient.unban(roomId: String) = unbanRoom(roomId)
