/*
 * Answers connectivity checks by asking a NetworkListener that can be swapped, and reports
 * disconnected while none is set.
 */
package com.lanrivel.izi.global.network

import com.lanrivel.core_components.interfaces.NetworkListener
import com.example.iziapiclient.NetworkConnectivity

class NetworkConnectivityManager constructor(
    var networkListener: NetworkListener? = null
) : NetworkConnectivity {


    override fun isConnected(): Boolean = networkListener?.hasConnection ?: false
}
