/*
 * Registers one connectivity callback for any network and removes it when the activity's lifecycle
 * reaches ON_DESTROY. Each event is moved to the UI thread, where it updates the activity's
 * network state through setNetworkState.
 */
package com.lanrivel.izi.global

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lanrivel.core_components.interfaces.NetworkListener

/**
 * Keeps the activity's connection state in step with the device's network until the activity is
 * destroyed; [onConnected] runs on the main thread each time a network becomes available.
 */
fun <T> T.registerNetworkListener(onConnected: () -> Unit) where T : AppCompatActivity, T : NetworkListener {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        // Network callbacks arrive on a ConnectivityManager thread, so both handlers hop to the UI
        // thread before touching the activity.
        override fun onAvailable(network: Network) = runOnUiThread {
            setNetworkState(true)
            onConnected()
        }

        override fun onLost(network: Network) = runOnUiThread { setNetworkState(false) }
    }
    // A default NetworkRequest matches any network, and each network that appears or drops
    // triggers its own callback.
    connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    // The callback holds the activity, so it must be unregistered on destroy or it would outlive
    // the activity.
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) connectivityManager.unregisterNetworkCallback(callback)
    })
}
