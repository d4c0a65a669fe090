/*
 * Holds five fixed composable icon bodies, each drawn inside a BoxScope, that fill the host box
 * with a circular coloured background and draw an icon inset by 4 dp. They differ only in
 * drawable, background colour and tint, and the hosting box decides their size.
 */
package com.lanrivel.izi.feature_bonuses_impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.lanrivel.izi.core_compose.Colors

internal object `ComposableSingletons$TransactionsKt` {
	/**
	 * Modifier order matters here: the background is painted over the full size before the padding
	 * applies, and the padding shrinks only the icon. So a 24 dp box gives a 24 dp circle with a
	 * 16 dp icon.
	 */
	internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
		// Tint is left at the Icon default
		Icon(
			painter = painterResource(
				id = R.drawable.ic_baseline_more_horiz_24
			),
			contentDescription = null,
			modifier = Modifier
				.background(
					color = Colors.textLight,
					shape = CircleShape
				)
				.fillMaxSize()
				.padding(
					all = 4.dp
				)
		)
	}
	/**
	 * White icon on a green circle, laid out the same way as the next lambda but with a different
	 * drawable.
	 */
	internal val `lambda-2`: @Composable BoxScope.() -> Unit = {
		Icon(
			painter = painterResource(
				id = R.drawable.ic_bonus_income
			),
			contentDescription = null,
			modifier = Modifier
				.background(
					color = Colors.green,
					shape = CircleShape
				)
				.fillMaxSize()
				.padding(
					all = 4.dp
				),
			tint = Color.White
		)
	}
	internal val `lambda-3`: @Composable BoxScope.() -> Unit = {
		Icon(
			painter = painterResource(
				id = R.drawable.ic_forward
			),
			contentDescription = null,
			modifier = Modifier
				.background(
					color = Colors.green,
					shape = CircleShape
				)
				.fillMaxSize()
				.padding(
					all = 4.dp
				),
			tint = Color.White
		)
	}
	/**
	 * This is the only variant with a red background; the others use the light text colour, green
	 * or primary.
	 */
	internal val `lambda-4`: @Composable BoxScope.() -> Unit = {
		Icon(
			painter = painterResource(
				id = R.drawable.ic_minus_balance
			),
			contentDescription = null,
			modifier = Modifier
				.background(
					color = Colors.red,
					shape = CircleShape
				)
				.fillMaxSize()
				.padding(
					all = 4.dp
				),
			tint = Color.White
		)
	}
	/**
	 * Primary-coloured circle with a white icon, using the same 4 dp inset as the other variants.
	 */
	internal val `lambda-5`: @Composable BoxScope.() -> Unit = {
		Icon(
			painter = painterResource(
				id = R.drawable.ic_bonus_outcome
			),
			contentDescription = null,
			modifier = Modifier
				.background(
					color = Colors.primary,
					shape = CircleShape
				)
				.fillMaxSize()
				.padding(
					all = 4.dp
				),
			tint = Color.White
		)
	}
}
