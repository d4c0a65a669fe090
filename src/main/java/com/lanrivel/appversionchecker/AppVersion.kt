/*
 * Turns the latest and minimum version strings into update flags for the running version code.
 */
package com.lanrivel.appversionchecker

class AppVersion(latest: String, min: String, currentVersion: Int) {
    val mustBeUpdated = min.toIntOrNull() ?: 0 > currentVersion
    val shouldBeUpdated = latest.toIntOrNull() ?: 0 > currentVersion
}
