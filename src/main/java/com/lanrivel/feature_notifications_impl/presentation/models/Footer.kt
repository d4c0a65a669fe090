/*
 * Model type with no properties that FooterCU maps to the footer layout.
 */
package com.lanrivel.feature_notifications_impl.presentation.models

internal class Footer
