package app.premium.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors

@Composable
fun showSyraTra(
    state: SyraTraViewState,
) {
    // Coroutines launched here are cancelled when this screen leaves the composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            SyraTraTopBar(onBackClick = { scope.launch { state.backClicked.action() } })
        },
        content = { paddingVales ->
            SyraTraList(
                syraTraTags = state.syraTraTags,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingVales)
                    .background(LocalAppColors.current.background),
                deeplinkClickHandler = remember(scope, state) { DeeplinkClickHandler(state, scope) },
            )
        }
    )

    // Routes the system back gesture to the same action as the top-bar back button, instead of the
    // default back handling.
    BackHandler { scope.launch { state.backClicked.action() } }
}
