/*
 * Draws the congratulations screen from a CongratsState: nothing while it is Initial, and a
 * full-screen page once it is Loaded. The same onClick callback serves both a click on the page
 * and the system back press, so the caller decides what either one does.
 */
package com.jalvivo.obvibex.cbt.screens.congrats

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.cbt.screens.article.page.PageContent
import app.theme.colorsLocal as LocalAppColors

@Composable
fun CongratsContent(
    state: State<CongratsState>,
    onClick: () -> Unit
) {
    when (val currentState = state.value) {
        CongratsState.Initial -> {
        }
        is CongratsState.Loaded -> {
            // The background is applied before the bar padding, so it fills behind the system bars
            // while the page stays clear of them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(LocalAppColors.current.background)
                    .systemBarsPadding()
            ) {
                PageContent(
                    currentState.congratsId,
                    currentState.pageContent,
                    onClick = { onClick() }
                )
            }
        }
    }
    // This is registered in both states, so back is intercepted even before content loads.
    BackHandler(onBack = onClick)
}
