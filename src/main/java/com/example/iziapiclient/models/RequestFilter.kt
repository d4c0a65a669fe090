/*
 * Because it is Serializable, a chosen filter can be put into a Bundle or an Intent.
 */
package com.example.iziapiclient.models

import java.io.Serializable

/**
 * One chosen catalog filter, sent as a name/value pair (see getFilters).
 */
interface RequestFilter : Serializable {
    val id: String
    val value: String
}
