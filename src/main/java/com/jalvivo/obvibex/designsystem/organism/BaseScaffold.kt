package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/** The design system's screen frame (written from its callers): a top bar over the content. */
@Composable
fun BaseScaffold(
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBar, content = content)
}
