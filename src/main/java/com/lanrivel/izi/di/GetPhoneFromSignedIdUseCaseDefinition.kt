/*
 * Provides a GetPhoneFromSignedIdUseCase that asks AuthUserDataRepository for the phone number
 * tied to a signed id.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.global.helpers.GetPhoneFromSignedIdUseCase
import com.example.result.getOrNull
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPhoneFromSignedIdUseCaseDefinition :
  Function2<Scope, DefinitionParameters, GetPhoneFromSignedIdUseCase> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): GetPhoneFromSignedIdUseCase {
    return object : GetPhoneFromSignedIdUseCase {
      override suspend fun get(id: String): String? {
        // The repository is looked up on every call, not when the definition runs, and a failed
        // result becomes null through getOrNull.
        val repository = p1.get<AuthUserDataRepository>()
        return repository.getUserPhoneNumber(id).getOrNull()
      }
    }
  }
}
