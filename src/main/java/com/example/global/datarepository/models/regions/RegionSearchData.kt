/*
 * The hint is the full name and shows only when it contains non-blank text; a full name made only
 * of spaces counts as blank.
 */
package com.example.global.datarepository.models.regions

/**
 * A region found by name; fullName tells which area and district it lies in, if any.
 */
class RegionSearchData(
    val id: Long,
    val name: String,
    val fullName: String,
) {
    val hint: String get() = fullName
    val showHint: Boolean get() = fullName.isNotBlank()
}
