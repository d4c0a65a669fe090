/*
 * Holds fixed composable lambdas kept as shared single instances: two lazy-list item bodies that
 * draw the top and bottom card pieces, and a small question-mark icon.
 */
package com.lanrivel.izi.feature_bonuses_impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

import com.lanrivel.izi.core_compose.Colors
import com.lanrivel.izi.core_compose.components.CardBottom
import com.lanrivel.izi.core_compose.components.CardTop

internal object `ComposableSingletons$BonusesFragmentKt` {
	/**
	 * Its receiver is LazyItemScope, so it can only run as an item body inside a lazy list.
	 */
	internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
		CardTop()
	}
	internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
		CardBottom()
	}
	/**
	 * Decorative 12 dp icon in the primary colour; a null contentDescription keeps it out of
	 * accessibility output.
	 */
	internal val `lambda-3`: @Composable () -> Unit = {
		Icon(
			painter = painterResource(
				id = R.drawable.ic_question
			),
			contentDescription = null,
			modifier = Modifier.size(
				size = 12.dp
			),
			tint = Colors.primary
		)
	}
}
