/*
 * Converts an auth user query result into the API AuthUser by passing fields by position, so their
 * order must match the constructor's. A missing email or rating becomes an empty string. A null
 * email-verified flag becomes false.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.AuthUserQuery
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.Region
import com.lanrivel.izi.authuserapi.SocialNetwork
import com.lanrivel.izi.authuserapi.models.PromBinding
import com.example.global.extensions.notNullOrEmpty
import java.util.Locale

internal object AuthUserMapper : (AuthUserQuery.AuthUser) -> AuthUser {
    override fun invoke(authUser: AuthUserQuery.AuthUser): AuthUser {
        return AuthUser(
                authUser.id,
                "",
                authUser.firstName,
                authUser.lastName,
                authUser.photoUrl,
                authUser.isEmailVerified == true,
                // Blank usernames fall back to "id" followed by the user id
                if (authUser.username.isNullOrBlank()) "id${authUser.id}" else authUser.username,
                authUser.region?.let {
                    // A region with id 0 becomes null instead of being mapped, and a missing
                    // region also stays null.
                    if (it.id == 0) null
                    else Region(it.id, it.name, it.nameUk)
                },
                authUser.email ?: "",
                authUser.phoneNumber,
                authUser.socialAuth.notNullOrEmpty().map {
                    // Each social login's display name is its first and last name joined by a
                    // space, so Ann and Lee give "Ann Lee". Its provider is capitalized in the
                    // default locale.
                    SocialNetwork(
                            it.id,
                            "${it.firstName} ${it.lastName}",
                            it.provider.capitalize(Locale.getDefault()),
                            it.email.orEmpty(),
                            it.photoUrl.orEmpty()
                    )
                },
                authUser.lang,
                authUser.rating ?: ""
        ).also {
            // The prom binding is assigned after construction and stays null when the query has
            // none.
            it.promBinding = authUser.promBinding?.let {
                PromBinding(it.promId, it.userId)
            }
        }
    }
}
