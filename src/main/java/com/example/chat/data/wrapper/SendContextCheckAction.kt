/*
 * Decides whether a product context should be sent by comparing it with the last context sent
 * among the room's messages, and resumes a suspended caller with that answer.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.models.MutableMessages
import com.example.chat.data.models.ProductContext

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SendContextCheckAction(
    private val context: ProductContext,
    private val continuation: Continuation<Boolean>,
    private val besidaWrapper: BesidaWrapper
) : suspend (MutableMessages) -> Unit {
    override suspend fun invoke(messages: MutableMessages) {
        // The same product context is not sent twice in a row
        val isSameContext =
            messages.getLastSentContext()?.id?.toLong() == context.itemId
        // The last id is converted to Long to compare with itemId; with both at 42 the caller gets
        // false and nothing is sent.
        if (isSameContext) {
            continuation.resume(false)
        } else {
            continuation.resume(true)

            // The caller has already been resumed with true before withClientAsync is called.
            besidaWrapper.withClientAsync(SendProductContextAction(context))
        }
    }
}
