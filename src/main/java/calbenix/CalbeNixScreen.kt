package calbenix

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.appbar.TemplateToolbar
import app.compose.ui.ConsentDialog
import app.launcher.ActionButton
import app.loader.FullscreenLoader
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun CalbeNixScreen(viewState: CalbeNixViewState) {
    // Launched click handlers are cancelled once this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the screen-view action fires once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.mapper.invoke()
    }

    // The negative button withdraws consent, while the dialog's main button cancels the
    // withdrawal.
    Scaffold(
        topBar = {
            TemplateToolbar(
                navAction = NavAction.Back(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { coroutineScope.launch { viewState.backClick.mapper.invoke() } },
                    enabled = !viewState.showLoader
                ),
                visibilityMode = VisibilityMode.Default
            )
        }
    ) { innerPadding ->
        ConsentDialog(
            image = null,
            titleRes = R.string.manage_data_prosthetics_personalization_title,
            descriptionRes = R.string.manage_data_prosthetics_personalization_description,
            descriptionTextAlign = TextAlign.Start,
            positiveButtonTextRes = R.string.manage_data_positive_button,
            negativeButtonTextRes = R.string.manage_data_negative_button,
            dialogButtonClick = { coroutineScope.launch { viewState.cancelWithdrawButtonClick.mapper.invoke() } },
            negativeButtonClick = { coroutineScope.launch { viewState.withdrawButtonClick.mapper.invoke() } },
            modifier = Modifier.padding(innerPadding),

            )
    }

    // Drawn after the Scaffold so the loader covers it.
    FullscreenLoader(showLoader = viewState.showLoader)
    // Also triggers backClick and is disabled under the loader, just like the toolbar back button.
    ActionButton(
        onClick = { coroutineScope.launch { viewState.backClick.mapper.invoke() } },
        enabled = !viewState.showLoader
    )
}
