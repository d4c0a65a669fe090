/*
 * One sorting choice: its shown title, its value, and whether it is selected.
 */
package com.example.iziapiclient.models

class SortingListItem(
    val title: String,
    val value: String,
    val selected: Boolean
)
