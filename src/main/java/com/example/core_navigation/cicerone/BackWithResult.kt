package com.example.core_navigation.cicerone

import android.os.Bundle
import ru.terrakok.cicerone.commands.Command

/**
 * Leaves the current screen and hands the bundle to the screen below it.
 */
class BackWithResult(val bundle: Bundle) : Command
