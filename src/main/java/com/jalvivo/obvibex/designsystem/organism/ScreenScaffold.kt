package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The design system's screen frame in its callers' form (written from them): a top bar over the content, on a background colour. */
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(backgroundColor)) {
        topBar()
        content()
    }
}

/** The form whose callers lay their content out in the padding the top bar leaves (the collection's workouts). */
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBar, content = content)
}

/**
 * The screen frame whose [topBar] lies over the [content] (the workout preview's form: its toolbar stays clear
 * over the image until it collapses); [modifier] sizes it and gives its background.
 */
@Composable
fun ScreenScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        topBar()
    }
}
