// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone

import android.os.Handler
import android.os.Looper
import ru.terrakok.cicerone.commands.Command

/**
 * Hands commands to the navigator on the main thread. While no navigator is set, they wait here in
 * order and are applied when one is set.
 */
class CommandBuffer : NavigatorHolder {
    private var navigator: Navigator? = null
    private val pending = ArrayDeque<Array<out Command>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        while (pending.isNotEmpty() && this.navigator === navigator) {
            navigator.applyCommands(pending.removeFirst())
        }
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        // Posts calls from other threads to the main looper, where Cicerone 5's buffer applies or
        // queues commands on the calling thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { executeCommands(commands) }
            return
        }
        navigator?.applyCommands(commands) ?: pending.addLast(commands)
    }
}
