/*
 * Model carrying only a string resource id for a title row.
 */
package com.lanrivel.feature_search_impl.presentation.models

class SearchTitle(val stringResId: Int)
