/*
 * Returns wall-clock time in milliseconds since the Unix epoch.
 */
package com.lanrivel.izimpp.helper

fun getCurrentTimeInMillis(): Long = System.currentTimeMillis()
