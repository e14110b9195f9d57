package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The AI companion screens' frame (written from the chat screen): the content over the bottom bar, on a background. */
@Composable
fun PriviZaScaffold(
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    Column(modifier.background(backgroundColor)) {
        Box(Modifier.weight(1f).fillMaxWidth()) { content() }
        bottomBar()
    }
}
