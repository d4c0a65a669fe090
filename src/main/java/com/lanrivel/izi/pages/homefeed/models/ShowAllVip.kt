/*
 * Feed item holding the digits HomeFeedDataSource extracts from the VIP response's second value.
 */
package com.lanrivel.izi.pages.homefeed.models

class ShowAllVip(val id: Int)
