/*
 * Renders a bottom sheet with an optional icon, a centred title and message, and an optional
 * primary button, and checks connectivity before that button acts when asked. The composable reads
 * its text, icon and colour scheme from BottomSheetWithButtonsViewState and hosts its own popup
 * host for feedback. A primary click goes to handlePrimaryButtonClick. That function either calls
 * onPrimaryClick at once or, when checkInternet is set and the check fails, shows a no-internet
 * snackbar through the shared PopupHostState in the remembered coroutine scope. onScreenViewed and
 * onAction each run once when the sheet enters composition.
 */
package app.commonui.elements

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import app.ui.buttons.ButtonSubtle
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.hasValidatedInternet
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
@Suppress("LongParameterList")
fun BottomSheetWithButtons(
    state: BottomSheetWithButtonsViewState,
    modifier: Modifier = Modifier,
    descriptionModifier: Modifier = Modifier,
    titleOverride: OverrideValueContainer? = null,
    checkInternet: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onAction: () -> Unit,
    onScreenViewed: () -> Unit = {},
) {
    // Read here because handlePrimaryButtonClick is a plain function and needs a Context for the
    // connectivity check and the string lookups.
    val context = LocalContext.current

    // This scope is tied to the composable, so a snackbar coroutine started by a click is
    // cancelled once the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The same state object is handed to handlePrimaryButtonClick, so the snackbars it shows
    // appear in this host.
    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)

    // The key is a constant, so the effect runs once per entry into composition and not again on
    // recomposition.
    LaunchedEffect("onScreenViewed") { onScreenViewed() }

    val colors = LocalAppColors.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colors.sheetBackground, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .navigationBarsPadding()
            .padding(top = 8.dp),
    ) {
        // Zero is skipped along with null because painterResource needs a real drawable id.
        if (state.icon != null && state.icon != 0) {
            Image(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(56.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag("bottomSheetIcon"),
                painter = painterResource(state.icon),
                contentDescription = null,
            )
        }

        // titleOverride only swaps the title's text style; without it, titleLarge is used.
        Text(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .testTag("bottomSheetTitle"),
            text = state.title,
            style = titleOverride?.titleStyle ?: LocalAppTypography.current.titleLarge,
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 32.dp)
                .testTag("bottomSheetDescription")
                .then(descriptionModifier),
            text = state.message,
            style = LocalAppTypography.current.bodyLarge,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
        )

        // With no primary label, no button is drawn and only the trailing spacer follows the
        // description.
        state.primaryButton?.let {
            // BRAND draws a ButtonIcon and GREEN a ButtonSubtle; both route the click through the
            // same connectivity check.
            when (state.colorScheme) {
                ColorScheme.BRAND -> {
                    ButtonIcon(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .testTag("bottomSheetPrimaryButton"),
                        label = it,
                        onClick = {
                            handlePrimaryButtonClick(
                                checkInternet,
                                context,
                                onPrimaryClick,
                                coroutineScope,
                                popupHostState,
                            )
                        },
                    )
                }

                ColorScheme.GREEN -> {
                    ButtonSubtle(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .testTag("bottomSheetPrimaryButton"),
                        label = it,
                        onClick = {
                            handlePrimaryButtonClick(
                                checkInternet,
                                context,
                                onPrimaryClick,
                                coroutineScope,
                                popupHostState,
                            )
                        },
                    )
                }
            }
        }

        Spacer(Modifier.height(32.dp))
    }

    // The Unit key makes onAction fire once per entry into composition, separately from
    // onScreenViewed.
    LaunchedEffect(Unit) {
        onAction()
    }
}

/**
 * Decides whether a primary click goes through. With checkInternet false, or with a validated
 * connection, it calls onPrimaryClick synchronously. Otherwise it only shows a snackbar and does
 * not call onPrimaryClick.
 */
fun handlePrimaryButtonClick(
    checkInternet: Boolean,
    context: Context,
    onPrimaryClick: () -> Unit,
    coroutineScope: CoroutineScope,
    popupHostState: PopupHostState,
) {
    if (checkInternet) {
        if (hasValidatedInternet(context)) {
            onPrimaryClick()
        } else {
            // The strings and icon are resolved inside the coroutine and passed to showSnackbar in
            // the order title, icon, message.
            coroutineScope.launch {
                val internetErrorTitle = context.getString(R.string.error_no_internet_title)
                val internetErrorMessage =
                    context.getString(R.string.premium_pack_measurements_internet_error_subtitle)
                val connectionErrorIcon = R.drawable.ic_internet_error

                popupHostState.showSnackbar(
                    internetErrorTitle,
                    connectionErrorIcon,
                    internetErrorMessage,
                )
            }
        }
    } else {
        onPrimaryClick()
    }
}
