/*
 * Singleton function reading a Setting fragment by delegating to Setting.invoke, holding no state
 * between calls.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.core_remote.fragment.Setting

internal object OrdersReviewsFragmentsSetting : Function1<ResponseReader, Setting> {
  public override fun invoke(reader: ResponseReader): Setting = Setting.invoke(reader)
}
