/*
 * Builds image URLs from the mutable base strings, read at call time; for example, id 7 gives
 * ASSETS_BASE/REGION_PATH/id7.png.
 */
package com.example.global.remoteassets

class RemoteAssets {
    companion object {
        var ASSETS_BASE:String = ""

        var AVATARS_BASE:String = ""

        var REGION_PATH: String = ""

        fun getUrlForRegionImage(id: Long): String{
            return "${ASSETS_BASE}/${REGION_PATH}/id$id.png"
        }

        fun getUrlForAvatar(id: Int):String{
            return "${AVATARS_BASE}/${id}"
        }
    }
}
