package com.jalvivo.obvibex.cbt.screens.chapter

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import chapter2.ChapterScreen
import chapter2.ChapterViewModel

/**
 * The chapter screen over its view model's state: retry loads the chapter again, the top bar's back
 * arrow goes back as the system back does.
 */
@Composable
internal fun ChapterContent(viewModel: ChapterViewModel) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ChapterScreen(
        state = viewModel.state.collectAsState(),
        onRetry = viewModel::retry,
        onBackClick = { backDispatcher?.onBackPressed() }
    )
}
