/*
 * Stores, reads and wipes unsent message drafts keyed by room ident.
 */
package com.example.chat.data.draft

import com.example.chat.data.draft.models.Draft

interface DraftDataRepository {

    fun getDraftFor(roomIdent: String): Draft?

    fun addDraft(roomIdent: String, draft: String)

    fun clearAll()

}
