/*
 * Feed section header whose title is an Android string resource id.
 */
package com.lanrivel.izi.pages.homefeed.models

data class FeedTitle(val title: Int)
