/*
 * The TOP block type; it passes only options, so it starts enabled.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.models

import com.lanrivel.feature_top_vip_impl.select.models.Option

class Top(options: List<Option>) : BasePromo(options)
