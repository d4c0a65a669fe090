/*
 * A plain holder that gives a RequestFilter fixed id and value strings.
 */
package com.example.iziapiclient.models

class SimpleRequestFilter(override val id: String, override val value: String) : RequestFilter
