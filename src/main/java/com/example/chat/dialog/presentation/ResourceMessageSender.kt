/*
 * Sends the text of a string resource through the view model's message sender.
 */
package com.example.chat.dialog.presentation

internal class ResourceMessageSender(private val viewModel: DialogViewModel) :
    Function1<Int?, Unit> {

    override fun invoke(resId: Int?) {
        // Null and 0 mean no resource, so nothing is sent.
        if (resId != null && resId != 0) {
            viewModel.messageSender.send(viewModel.context.getString(resId))
        }
    }
}
