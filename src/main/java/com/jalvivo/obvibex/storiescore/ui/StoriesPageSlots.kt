package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.runtime.Composable
import app.ui.color.AppColors

/**
 * [StoriesPage] in the colors given, with the toolbar on top and the primary and close buttons in
 * the bottom bar.
 */
@Composable
fun <T : Comparable<T>> StoriesPage(
    page: T,
    colors: AppColors,
    toolbar: @Composable () -> Unit,
    primaryButton: @Composable () -> Unit,
    closeButton: @Composable () -> Unit,
) {
    StoriesPage(
        page = page,
        backgroundColor = colors.storiesBackground,
        topAppBar = toolbar,
        buttonsBar = {
            ButtonsBar(backgroundColor = colors.storiesBackground) {
                primaryButton()
                closeButton()
            }
        },
        pageContent = { _, _ -> },
    )
}
