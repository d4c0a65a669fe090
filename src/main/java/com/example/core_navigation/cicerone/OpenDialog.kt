/*
 * Command holding the dialog screen to show; IziRouter.showDialog builds it.
 */
package com.example.core_navigation.cicerone

import ru.terrakok.cicerone.commands.Command

class OpenDialog(val screen: AndroidXAppDialogScreen) : Command
