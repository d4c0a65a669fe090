/*
 * Wraps one string, which Gson writes under the key data.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

internal class TokenData(val data: String)
