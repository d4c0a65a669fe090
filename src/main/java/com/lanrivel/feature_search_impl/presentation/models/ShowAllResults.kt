/*
 * Marker model with no fields, used as the class for a show-all row.
 */
package com.lanrivel.feature_search_impl.presentation.models

class ShowAllResults
