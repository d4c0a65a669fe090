// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: only the members this app calls.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

/** Base of the routers: sends batches of commands to the buffer its Cicerone holds. */
abstract class BaseRouter {
    internal val commandBuffer = CommandBuffer()

    protected fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }
}
