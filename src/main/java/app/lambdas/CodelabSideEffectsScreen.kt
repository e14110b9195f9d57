package app.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import app.ui.buttons.BaseButton
import app.ui.buttons.ButtonIcon
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R

@Composable
fun CodelabSideEffectsScreen(viewState: CodelabSideEffectsViewState) {
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        TitledTopAppBar(
            title = "Side Effects Codelab",
            navAction = NavAction.IconAction(
                painterResource(R.drawable.ic_back),
                localizedString(R.string.a11y_back),
                {},
                true,
                null,
                null,
                null,
            ),
            visibilityMode = VisibilityMode.AlwaysVisible,
        )

        // Fills the space below the app bar, centers its children vertically and keeps 16dp side
        // padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {

            // current is read inside composition, so the style follows whatever LocaleTheme
            // provides at this point.
            val textColors = LocaleTheme.typographyLocal.current
            // requestStatus is shown as is, so "idle" renders as "Request status: idle".
            Text(
                text = "Request status: ${viewState.requestStatus}",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = textColors.titleSmall,
            )

            // Each 16dp spacer separates the status, button, counter and button row.
            Spacer(modifier = Modifier.height(16.dp))
            ButtonIcon(
                text = "Load data",
                onClick = {},
            )

            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Counter: ${viewState.counter}",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.titleSmall,
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Both buttons have weight 1f, so they split the width left after the 8dp gap. In a
            // 328dp row each gets 160dp.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                BaseButton(
                    modifier = Modifier.weight(1f),
                    text = "Increment",
                    onClick = {},
                )

                BaseButton(
                    modifier = Modifier.weight(1f),
                    text = "Decrement",
                    onClick = {},
                )
            }
        }
    }
}
