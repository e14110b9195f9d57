/*
 * Draws the screen where the user withdraws scale analytics consent or keeps it, using only the
 * view state passed in. Each gesture (toolbar arrow, system back, bottom button, withdraw button)
 * launches its suspend action on a scope tied to this composition, not inside the click callback
 * itself. The outer Scaffold holds the toolbar, and a nested Scaffold pins the bottom button
 * (wired to cancelWithdrawButtonClick) below a LazyColumn that scrolls the header, two body texts
 * and the withdraw button. While showLoader is true, both buttons and the back handler are
 * disabled and FullscreenLoader gets the same flag.
 */
package app.personaldata.consent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.launcher.ActionButton2
import app.loader.FullscreenLoader
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun WithdrawScaleAnalyticsConsentScreen(viewState: WithdrawScaleAnalyticsConsentViewState) {
    // The scope is remembered across recompositions and cancelled when the screen leaves
    // composition, so any action still running stops with it.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the viewed action runs once each time the screen enters composition, not
    // on each recomposition caused by a new view state.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }
    Scaffold(
        topBar = {
            Toolbar(
                leftIcon = {
                    ImageButton(R.drawable.ic_arrow_back_24) {
                        // The toolbar arrow and the system back handler below both launch
                        // backClick, so both back paths dispatch the same action.
                        scope.launch { viewState.backClick.action() }
                    }
                },
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp,
            )
        },
        content = {
            Scaffold(
                bottomBar = {
                    ActionButton2(
                        text = R.string.consents_keep_consent_and_withdraw_button_text,
                        textStyle = ObviBexTheme.typography.actionButtonPrimary,
                        buttonShape = buttonShapeAllRounded20,
                        horizontalPadding = 16.dp,
                        verticalPadding = 0.dp,
                        enabled = !viewState.showLoader,
                        onClick = { scope.launch { viewState.cancelWithdrawButtonClick.action() } }
                    )
                },
                content = {
                    LazyColumn(
                        content = {
                            item {
                                Text(
                                    text = stringResource(id = R.string.consents_revoke_or_keep_header),
                                    style = ObviBexTheme.typography.headline1,
                                    textAlign = TextAlign.Start,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                )
                            }
                            item {
                                Text(
                                    text = stringResource(id = R.string.consents_withdraw_text_main),
                                    style = ObviBexTheme.typography.body1,
                                    textAlign = TextAlign.Start,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                )
                            }
                            item {
                                Text(
                                    text = stringResource(id = R.string.consents_withdraw_text_consequence),
                                    style = ObviBexTheme.typography.body1,
                                    textAlign = TextAlign.Start,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                )
                            }
                            item {
                                // This button scrolls with the text, unlike the bottom-bar button,
                                // yet both share the !showLoader check, so no second tap can be
                                // sent while a change to SCALE_ANALYTICS is pending.
                                Button(
                                    text = R.string.consents_withdraw_button,
                                    textStyle = ObviBexTheme.typography.actionButtonSecondary,
                                    buttonShape = buttonShapeAllRounded20,
                                    enabled = !viewState.showLoader,
                                    onClick = { scope.launch { viewState.withdrawButtonClick.action() } },
                                    padding = PaddingValues(16.dp),
                                    elevation = 0.dp,
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .fillMaxWidth()
                                )
                            }
                        }
                    )
                }
            )
        }
    )
    FullscreenLoader(viewState.showLoader)
    // While showLoader is true this handler is disabled, so system back goes to the next enabled
    // handler instead of launching backClick.
    BackHandler(enabled = !viewState.showLoader) {
        scope.launch { viewState.backClick.action() }
    }
}
