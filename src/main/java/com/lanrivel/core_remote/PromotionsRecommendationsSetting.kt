/*
 * Exposes Setting.invoke as a private Function1 object that turns a ResponseReader into a Setting.
 */
package com.lanrivel.core_remote

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanrivel.core_remote.fragment.Setting

private object PromotionsRecommendationsSetting : Function1<ResponseReader, Setting>{
  override fun invoke(reader: ResponseReader): Setting =
      Setting.invoke(reader)

}
