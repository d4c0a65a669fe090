/*
 * Adapts Apollo's ResponseFieldMapper interface to AuthUser by handing the reader straight to
 * AuthUser's companion invoke, adding no logic.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AuthUserMapper : ResponseFieldMapper<NotificationsConfigQuery.AuthUser> {
  public override fun map(responseReader: ResponseReader): NotificationsConfigQuery.AuthUser =
      NotificationsConfigQuery.AuthUser.invoke(responseReader)
}
