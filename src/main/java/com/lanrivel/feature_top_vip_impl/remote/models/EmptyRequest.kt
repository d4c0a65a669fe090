/*
 * Singleton object with no fields, so every reference shares one instance.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

object EmptyRequest
