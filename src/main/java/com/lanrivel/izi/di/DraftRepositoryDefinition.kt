/*
 * Koin definition for the chat draft repository, backed by an app-private shared preferences file.
 */
package com.lanrivel.izi.di

import android.content.Context
import com.example.chat.data.draft.DraftDataRepository
import com.example.chat.data.draft.DraftDataRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DraftRepositoryDefinition : Function2<Scope, DefinitionParameters, DraftDataRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DraftDataRepository {
        // The chat_draft file name selects the stored data, so renaming it would leave data
        // already written under the old name unread.
        val preference = scope.androidApplication()
            .getSharedPreferences("chat_draft", Context.MODE_PRIVATE)
        return DraftDataRepositoryImpl(preference)
    }
}
