/*
 * Common base for typed attribute values, each keyed by an attribute id.
 */
package com.example.iziapiclient.models.product

sealed class AttrValue(val id: Int)
