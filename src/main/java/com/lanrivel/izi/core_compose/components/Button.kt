/*
 * Draws two full-width, 48 dp tall rounded buttons that share one layout: a filled primary-colored
 * one with a white label, and an outlined white one with a primary-colored label. Each is a Box
 * whose modifier chain paints the shape, handles taps and sizes itself, with a centered Text label
 * on top.
 */
package com.lanrivel.izi.core_compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.lanrivel.izi.core_compose.Colors

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it holds sits outside the
    // painted background and the tap area.
    Box(
        modifier = modifier
            .background(Colors.primary, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart alignment for this child, so the label stays
        // centered.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center),
            style = MaterialTheme.typography.subtitle2.copy(
                color = Color.White
            )
        )
    }

}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // This uses the same chain as PrimaryButton, plus a 1 dp border with the same 8 dp corner
    // radius so the outline matches the fill.
    Box(
        modifier = modifier
            .background(Colors.white, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .border(1.dp, Colors.border, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center),
            style = MaterialTheme.typography.subtitle2.copy(
                color = Colors.primary
            )
        )
    }

}
