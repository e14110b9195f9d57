/*
 * Builds the progress screen's top bar and scrolling body from the same MyProgressViewState. The
 * bar always shows the title but adds its info button only for Content. The body draws nothing
 * unless the state is Content; it scrolls with the given ScrollState and passes Content's
 * toUiState reading to MyProgressScreenContent.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.appbar.TitledTopAppBar
import app.myprogress.MyProgressScreenContent
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors

/**
 * The progress screen's top bar (written from MyProgressScreen's call): the title and an info
 * button that sends Content's infoClickAction (ProgressInfoClicked, which opens the progress info).
 */
@Composable
fun MyProgressTopBar(coroutineScope: CoroutineScope, viewState: MyProgressViewState, scrollState: ScrollState) {
    // For Loading or Disabled the safe cast gives null, so the bar has no action. The click
    // launches the suspend info action in the given scope because onClick itself cannot suspend.
    TitledTopAppBar(
        modifier = Modifier.statusBarsPadding(),
        title = stringResource(R.string.premium_pack_my_progress_title),
        action = (viewState as? MyProgressViewState.Content)?.let { content ->
            NavAction.IconAction(
                icon = painterResource(id = R.drawable.ic_info),
                contentDescription = "Progress info",
                onClick = { coroutineScope.launch { content.infoClickAction.action() } },
            )
        },
        backgroundColor = LocalAppColors.current.backgroundPrimary,
    )
}

/**
 * The progress screen's scrolling body (written from MyProgressScreen's call): the constraint
 * layout of MyProgressScreenContent over Content's reading as MyProgressUiState.
 */
@Composable
fun MyProgressContent(scrollState: ScrollState, viewState: MyProgressViewState, onEdit: () -> Unit) {
    // Loading and Disabled return here, so nothing is laid out under the top bar.
    val content = viewState as? MyProgressViewState.Content ?: return
    val recomposeTrigger = remember { mutableStateOf(Unit) }
    ConstraintLayout(Modifier.fillMaxWidth().verticalScroll(scrollState).testTag("MyProgressContent")) {
        // MyProgressScreenContent returns a callable that is invoked here, inside the
        // ConstraintLayout scope that is passed to it as this; the empty lambda is its third
        // argument.
        MyProgressScreenContent(recomposeTrigger, this, {}, content.toUiState(), onEdit).invoke()
    }
}
