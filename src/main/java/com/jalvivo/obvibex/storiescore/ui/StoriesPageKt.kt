/*
 * Hosts one stories page in a SubcomposeLayout that fills its bounds on backgroundColor.
 * StoriesPageMeasurePolicy does the measuring and placing, laying the top app bar and buttons bar
 * over scrollable, animated page content.
 */
package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import app.theme.colorsLocal as LocalAppColors

@Composable
fun <T : Comparable<T>> StoriesPage(
    page: T,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalAppColors.current.background,
    scrollState: ScrollState = rememberScrollState(),
    topAppBar: @Composable () -> Unit,
    buttonsBar: @Composable () -> Unit,
    pageContent: @Composable (T, PaddingValues) -> Unit,
) {
    SubcomposeLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = backgroundColor),
        measurePolicy = remember(scrollState, page) {
            // The policy is kept only for the current scrollState and page. New topAppBar,
            // buttonsBar or pageContent lambdas keep the old policy until a key changes, and a new
            // page creates a fresh policy.
            StoriesPageMeasurePolicy(
                topAppBar = topAppBar,
                buttonsBar = buttonsBar,
                scrollState = scrollState,
                page = page,
                pageContent = pageContent,
            )
        },
    )
}
