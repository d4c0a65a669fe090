/*
 * A RequestFilter whose value is set at construction from min and max, so min 10 and max 20 give
 * "10 - 20".
 */
package com.example.iziapiclient.models

class DecimalRangeRequestFilter(override val id: String, val min: String, val max: String) : RequestFilter {
    override var value = "$min - $max"
}
