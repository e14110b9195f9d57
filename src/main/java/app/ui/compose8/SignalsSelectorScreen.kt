/*
 * Shows the sound selection screen by switching on the view model's state. While loading, only the
 * top bar is drawn, and its back icon does nothing. Once loaded, the top bar, system back and a
 * list of sections become live. Each user action on the loaded screen is launched on a
 * composition-scoped coroutine that calls an action carried by the Loaded state, so the code that
 * built that state decides navigation and selection.
 */
package app.ui.compose8

import accessibility.accessibilityStringResource as a11yString
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import navigation.TopBarNavigation
import androidx.compose.ui.text.font.FontWeight
import app.theme.colorsLocal as LocalAppColors
import topbar.TopBar
import androidx.compose.foundation.layout.systemBarsPadding

@Composable
internal fun SignalsSelectorScreen(viewModel: SignalsSelectorViewModel) {
    // Delegating with by makes the screen recompose whenever the flow emits a new view state.
    val state by viewModel.stateFlow.collectAsState()
    when (state) {
            is SignalsSelectorViewState.Loading -> {
                SignalsSelectorLoading()
            }
            is SignalsSelectorViewState.Loaded -> {
                // The explicit cast is needed because Kotlin cannot smart-cast a delegated
                // property such as state.
                SignalsSelectorLoaded(state = (state as SignalsSelectorViewState.Loaded))
            }
    }
}

@Composable
internal fun SignalsSelectorLoading(
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.screenBackground)
    ) {
        // The back icon gets an empty click lambda here, so tapping it while loading has no
        // effect.
        TopBar(
            title = localizedString(R.string.sounds_settings_select_sound),
            navigationIcon = TopBarNavigation.Icon(
                painterResource(R.drawable.ic_back),
                a11yString(R.string.a11y_back),
                {},
                false,
                null,
                null,
                null,
            ),
            titleFontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
private fun SignalsSelectorLoaded(
    state: SignalsSelectorViewState.Loaded,
    ) {
    // This scope is cancelled when the composable leaves the composition, which also cancels any
    // action still running.
    val scope = rememberCoroutineScope()
    // System back and the top bar icon both run the same onBack action.
    BackHandler {
        scope.launch {
            state.onBack.action()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.screenBackground)
            .systemBarsPadding()
    ) {
        TopBar(
            title = localizedString(R.string.sounds_settings_select_sound),
            navigationIcon = TopBarNavigation.Icon(
                painterResource(R.drawable.ic_back),
                a11yString(R.string.a11y_back),
                remember(scope, state) {{
                    // The click lambda is remembered per scope and state, so a new Loaded state
                    // yields a new lambda bound to its own onBack.
                    scope.launch {
                        state.onBack.action()
                    }
                }},
                true,
                null,
                null,
                null,
            ),
            titleFontWeight = FontWeight.SemiBold,
        )
        // UI tests use the test tag to find the sound list.
        LazyColumn(
            modifier = Modifier
                .testTag("SoundListTestTag")
                .fillMaxWidth(),
            contentPadding = PaddingValues(20.dp),
        ) {
            // Each section gets one row, and clicking a row passes that item's soundPack to
            // onPackSelected.
            items(state.sections) { item ->
                SignalsSelectorItem(
                    item,
                    Modifier.padding(vertical = 4.dp),
                    {
                        scope.launch {
                            state.onPackSelected.action(item.soundPack)
                        }
                    },
                )
            }
        }
    }
}
