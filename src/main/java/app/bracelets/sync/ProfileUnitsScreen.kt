/*
 * Builds the units screen: a scaffold with a back arrow in its top bar, the unit rows as its
 * content, and a handler for the system back press. Both back paths end in the view state's back
 * action. All clicks launch in one coroutine scope that is remembered across recompositions.
 */
package app.bracelets.sync

import androidx.activity.compose.BackHandler
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import app.theme.LocaleTheme

@Composable
fun ProfileUnitsScreen(viewState: ProfileUnitsViewState) {
    // The scope is tied to this composition, so click work that is still running is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                navigationIcon = {
                    IconButton(
                        onClick = {
                            scope.launch { BackClickedInScreen(viewState) }
                        }
                    ) {
                        // A null content description leaves the arrow without a spoken label.
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                title = {},
            )
        },
        backgroundColor = LocaleTheme.colorsLocal.current.background,
        content = { innerPadding ->
            ProfileUnitsScaffoldContent(scope, viewState, innerPadding)
        },
    )

    val onBackPressed: () -> Unit = {
        scope.launch { BackClickedInRow(viewState) }
    }
    // Intercepts the system back press so that it reaches the view state's back action instead of
    // the default handling.
    BackHandler(onBack = onBackPressed)
}
