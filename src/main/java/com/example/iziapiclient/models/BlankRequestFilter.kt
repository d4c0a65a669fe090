/*
 * A single shared RequestFilter object whose id and value are both empty strings.
 */
package com.example.iziapiclient.models

object BlankRequestFilter : RequestFilter {
  override val id: String = ""
  override val value: String = ""
}
