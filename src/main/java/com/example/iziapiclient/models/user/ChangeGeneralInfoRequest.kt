/*
 * Profile update body: the names are required, while the region id and username may be null.
 */
package com.example.iziapiclient.models.user

import com.google.gson.annotations.SerializedName

class ChangeGeneralInfoRequest(
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("address_region_id")
        val addressRegionId: Long?,
        val username: String?
)
