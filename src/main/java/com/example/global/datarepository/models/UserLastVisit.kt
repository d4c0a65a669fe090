/*
 * Pairs a last-visit string with an online flag.
 */
package com.example.global.datarepository.models

class UserLastVisit(val lastVisit: String, val isOnline: Boolean)
