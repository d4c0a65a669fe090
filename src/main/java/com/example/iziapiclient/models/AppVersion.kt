/*
 * Holds the latest and the minimum supported Android app version strings, each annotated with a
 * snake_case key name.
 */
package com.example.iziapiclient.models

import com.google.gson.annotations.SerializedName

class AppVersion (
    @SerializedName("android_app_latest_version")
    val androidAppLatestVersion: String,
    @SerializedName("android_app_min_supported_version")
    val androidAppMinSupportedVersion: String,
)
