/*
 * Marker item for the write-to-support row at the end of the deals list.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.models

class DealsWriteToSupport
