/*
 * A data-free command that IziRouter.exitSoft sends to the attached navigator as a marker.
 */
package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.commands.Command

class ExitSoft : Command
