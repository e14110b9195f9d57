package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import app.launcher.ActionButton
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R

@Composable fun WithdrawStreamChatConsentScreen(
  viewState: WithdrawStreamChatConsentViewState,
) {
  val coroutineScope = rememberCoroutineScope()
  // Keyed on Unit, so the view event fires once on entering composition, not on each new view
  // state.
  LaunchedEffect(Unit) { viewState.screenViewed.action() }

  Scaffold(
    content = { paddings ->
      ConsentDialog(
        iconId = R.drawable.ic_consent_chat,
        titleTextId = R.string.withdraw_personal_data_with_personal_coach_title_ft,
        descriptionTextId = R.string.withdraw_personal_data_with_personal_coach_description_ft,
        3,
        positiveButtonTextId = R.string.manage_your_data_withdraw_intercom_positive_button,
        positiveButtonAction = remember(coroutineScope, viewState) {
          // Remembered per scope and view state, so the click action is rebuilt only when either
          // changes.
          ScopedLaunchClickAction(coroutineScope, viewState)
        },
        negativeButtonTextId = R.string.manage_your_data_withdraw_intercom_negative_button,
        negativeButtonAction = remember(coroutineScope, viewState) {
          ScopedLaunchDismissAction(coroutineScope, viewState)
        },
        modifier = Modifier.padding(paddings),
      )
    },
    topBar = ChatConsentLambdas.emptyTopBar,
  )
  FullscreenLoader(showLoader = viewState.showLoader)

  // Disabled while the loader shows, so no further click is dispatched during loading.
  ActionButton(
    enabled = !viewState.showLoader,
    onClick = remember(coroutineScope, viewState) { ScopedLaunchAction(coroutineScope, viewState) },
  )
}
