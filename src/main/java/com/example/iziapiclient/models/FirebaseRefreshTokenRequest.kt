/*
 * Sends a device's push token along with a numeric platform code.
 */
package com.example.iziapiclient.models

import com.google.gson.annotations.SerializedName

class FirebaseRefreshTokenRequest (
  @field:SerializedName("device_id")
  val deviceId: String, // DeviceId
  val token: String, // Token
  val platform: Int // Platform
) {
  /**
   * ANDROID is 1 and HUAWEI is 3, the codes for the platform field.
   */
  companion object {
    const val ANDROID = 1
    const val HUAWEI = 3
  }
}
