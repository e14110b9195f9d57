/*
 * Builds the withdraw screen from a view state: a scaffold with a back arrow in the top bar, the
 * body content, and a fullscreen loader. One coroutine scope, remembered here, serves the back
 * button and is handed to the content for its buttons.
 */
package app.ui.flow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import app.theme.colorsLocal as LocalColors
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaleChatsConsentWithdrawScreen(viewState: ScaleChatsConsentWithdrawViewState) {
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { scope.launch { viewState.backButtonClick.action() } }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        containerColor = LocalColors.current.backgroundPrimary,
    ) { _ ->
        ScaleChatsConsentWithdrawContent(
            scope = scope,
            viewState = viewState,
        )
    }
    // Placed after the scaffold so the loader is drawn on top while showLoader is true.
    FullscreenLoader(visible = viewState.showLoader)
    // Keyed on Unit, so onScreenViewed runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit, block = { viewState.onScreenViewed.action() })
}
