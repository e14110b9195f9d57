/*
 * Places the content in a Scaffold whose top bar holds only a back arrow, and sends both that
 * arrow and the system back press to onBackClick. The scroll state is created here and passed
 * down. state.value is read inside the content lambda, so a new effect recomposes the content.
 */
package app.evtavik.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.theme.LocaleTheme
import redux.UiEffect

@Composable
fun EvtaVikScreen(
    state: State<UiEffect?>,
    onAddPhotoClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Remembered so the scroll position survives recomposition of this screen.
    val scrollState = rememberScrollState()
    // The same backgroundPrimary colour is set on the modifier and as the Scaffold's
    // backgroundColor. systemBarsPadding keeps the bar and content clear of the system bars.
    Scaffold(
        modifier = Modifier
            .background(LocaleTheme.colorsLocal.current.backgroundPrimary)
            .systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = LocaleTheme.colorsLocal.current.backgroundPrimary,
        content = { paddingValues ->
            EvtaVikContent(
                paddingValues = paddingValues,
                scrollState = scrollState,
                state = state.value,
                onAddPhotoClick = onAddPhotoClick
            )
        }
    )
    // The system back press does the same as the toolbar's back button
    BackHandler(onBack = onBackClick)
}
