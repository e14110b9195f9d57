/*
 * Shows the withdraw chat consent screen as a consent dialog inside a scaffold, with a fullscreen
 * loader drawn over it. Button presses and back presses launch the matching click effect in a
 * coroutine scope tied to this composition, so the view state's suspend actions run outside the
 * click callback.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import androidx.activity.compose.BackHandler
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R

@Composable fun WithdrawStreamChatConsentScreen(
  viewState: WithdrawStreamChatConsentViewState,
) {
  val coroutineScope = rememberCoroutineScope()
  // Keyed on Unit, so the screen-viewed action fires once when the screen enters composition, not
  // on every recomposition.
  LaunchedEffect(Unit) { viewState.screenViewed.action() }

  // The primary button cancels the withdrawal and the secondary button confirms it; both handlers
  // are remembered per coroutine scope and view state.
  Scaffold(
    content = { paddings ->
      ConsentDialog(
        iconResId = R.drawable.ic_consent_chat,
        titleResId = R.string.withdraw_personal_data_with_personal_coach_title_ft,
        descriptionResId = R.string.withdraw_personal_data_with_personal_coach_description_ft,
        textAlign = TextAlign.Center,
        primaryButtonResId = R.string.manage_your_data_withdraw_intercom_positive_button,
        positiveButtonClick = remember(coroutineScope, viewState) {
          { coroutineScope.launch { CancelWithdrawClickEffect(viewState)() } }
        },
        secondaryButtonResId = R.string.manage_your_data_withdraw_intercom_negative_button,
        negativeButtonClick = remember(coroutineScope, viewState) {
          { coroutineScope.launch { WithdrawClickEffect(viewState)() } }
        },
        modifier = Modifier.padding(paddings),
      )
    },
    topBar = ChatConsentLambdas.emptyTopBar,
  )
  FullscreenLoader(visible = viewState.showLoader)

  // While the loader is visible this handler is disabled, so the back action is not launched.
  BackHandler(
    enabled = !viewState.showLoader,
    onBack = remember(coroutineScope, viewState) { { coroutineScope.launch { BackClickEffect(viewState)() } } },
  )
}
