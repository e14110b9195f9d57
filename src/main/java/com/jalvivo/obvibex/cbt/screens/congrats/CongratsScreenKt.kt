/*
 * Shows a full-screen congratulations page driven by a Compose State, drawing nothing until it is
 * Loaded and then centering PageContent; the page's close button and the system back press both
 * call closeClicked.
 */
package com.jalvivo.obvibex.cbt.screens.congrats

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import chattheme.ChatTheme

import com.jalvivo.obvibex.cbt.screens.article.page.PageContent

@Composable
fun CongratsScreen(
    state: State<CongratsState>,
    closeClicked: () -> Unit = {}
) {
    ChatTheme {
        val value = state.value
        when (value) {
            // Initial renders nothing, so the screen stays blank until a Loaded state arrives.
            CongratsState.Initial -> Unit
            is CongratsState.Loaded -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    PageContent(
                        pageId = value.congratsId,
                        pageContent = value.pageContent,
                        onCloseButtonClick = { closeClicked() },
                    )
                }
            }
        }
    }
    // Placed outside the when, so the back press is caught even while the state is still Initial.
    BackHandler(onBack = closeClicked)
}
