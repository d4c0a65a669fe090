/*
 * Keeps one draft string per room in SharedPreferences with the room ident as key, and wraps
 * stored text in a Draft when read.
 */
package com.example.chat.data.draft

import android.content.SharedPreferences
import androidx.core.content.edit

import com.example.chat.data.draft.models.Draft

class DraftDataRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : DraftDataRepository {

    override fun getDraftFor(roomIdent: String): Draft? {
        val text = sharedPreferences.getString(roomIdent, null) ?: return null
        return Draft(text)
    }

    override fun addDraft(roomIdent: String, draft: String) {
        sharedPreferences.edit {
            // Saving an empty draft deletes the key, so getDraftFor then returns null rather than
            // an empty Draft.
            if (draft.isEmpty()) {
                remove(roomIdent)
            } else {
                putString(roomIdent, draft)
            }
        }
    }

    override fun clearAll() {
        // Wipes every key in this SharedPreferences instance, not only keys written by addDraft.
        sharedPreferences.edit {
            clear()
        }
    }
}
