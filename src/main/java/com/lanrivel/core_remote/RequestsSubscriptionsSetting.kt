/*
 * A private Function1 object, visible only in this file, that builds a Setting by calling
 * Setting.invoke.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.core_remote.fragment.Setting

private object RequestsSubscriptionsSetting : Function1<ResponseReader, Setting>{
  override fun invoke(reader: ResponseReader): Setting =
      Setting.invoke(reader)

}
