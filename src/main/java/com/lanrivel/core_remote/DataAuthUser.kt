/*
 * Singleton function object that builds an AuthUser from a ResponseReader by delegating to
 * AuthUser.invoke, holding no state.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAuthUser : Function1<ResponseReader, NotificationsConfigQuery.AuthUser> {
  public override fun invoke(reader: ResponseReader): NotificationsConfigQuery.AuthUser =
      NotificationsConfigQuery.AuthUser.invoke(reader)
}
