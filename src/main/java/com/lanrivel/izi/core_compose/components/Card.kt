/*
 * Draws white rounded card surfaces whose only visible border is a 1dp line along the bottom.
 * IziCard wraps any content, while CardTop and CardBottom are 8dp strips with only their top or
 * bottom corners rounded, so a card can be built from separate pieces.
 */
package com.lanrivel.izi.core_compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanrivel.izi.core_compose.Colors

@Composable
fun IziCard(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {}
) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order makes the border: the border colour is painted first, the 1dp bottom padding
    // shrinks what follows, then white is painted over it, leaving only a bottom strip of border
    // visible.
    Box(
        modifier = modifier
            .background(color = Colors.border, shape = shape)
            .padding(bottom = 1.dp)
            .background(color = Colors.white, shape = shape),
        content = content,
    )
}

@Composable
fun CardTop() {
    // There is no border layer here, so the top piece shows no edge line.
    Box(Modifier
        .height(8.dp)
        .fillMaxWidth()
        .background(color = Colors.white, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    )
}

@Composable
fun CardBottom() {
    val shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
    // Same layering as IziCard, giving the bottom piece its 1dp bottom border.
    Box(Modifier
        .height(8.dp)
        .fillMaxWidth()
        .background(color = Colors.border, shape = shape)
        .padding(bottom = 1.dp)
        .background(color = Colors.white, shape = shape)
    )
}
