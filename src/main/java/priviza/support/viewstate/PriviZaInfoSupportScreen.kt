/*
 * Renders a full-height support screen and passes each user action to a handler held by the view
 * state. The main composable reports a screen view once, then wraps five view-state actions in
 * remembered callbacks. Each callback launches its action in the composition's coroutine scope,
 * and the callbacks are handed to a fixed top bar and three cards. All three cards use one private
 * layout with a title, a subtitle and one or two buttons.
 */
package priviza.support.viewstate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.button.ButtonSmall
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.components3.NavAction
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun PriviZaInfoSupportScreen(
  viewState: PriviZaInfoSupportViewState
) {
  // This scope is tied to the composition, so coroutines launched by the click callbacks are
  // cancelled when the screen leaves composition.
  val coroutineScope = rememberCoroutineScope()
  val scrollState = rememberScrollState()

  // Keyed on Unit, this effect runs once when the screen enters composition and does not rerun on
  // recomposition. It runs again only if the screen is removed and composed anew.
  LaunchedEffect(Unit) {
    viewState.screenViewed.action()
  }

  // Keying on the scope and viewState keeps the same lambda across recompositions, so children
  // receiving it see a stable parameter. A new viewState produces new callbacks. Each tap starts
  // its own coroutine, so two quick taps start the action twice.
  val onBackClick = remember<() -> Unit>(coroutineScope, viewState) {
    { coroutineScope.launch { viewState.backClick.action() } }
  }
  val onFindHelplineClick = remember<() -> Unit>(coroutineScope, viewState) {
    { coroutineScope.launch { viewState.findHelplineClick.action() } }
  }
  val onCallHelpClick = remember<() -> Unit>(coroutineScope, viewState) {
    { coroutineScope.launch { viewState.callHelpClick.action() } }
  }
  val onTextHelpClick = remember<() -> Unit>(coroutineScope, viewState) {
    { coroutineScope.launch { viewState.textHelpClick.action() } }
  }
  val onContactUsClick = remember<() -> Unit>(coroutineScope, viewState) {
    { coroutineScope.launch { viewState.contactUsClick.action() } }
  }

  // The background is applied before statusBarsPadding, so the fill also covers the inset area
  // while the content starts below the status bar.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(colorsLocal.current.backgroundPrimary)
      .statusBarsPadding()
  ) {
    // The bar is placed outside the scrolling column, so it stays fixed while the body scrolls
    // beneath it.
    TitledTopAppBar(
      title = stringResource(R.string.ai_companion_info_support_title),
      backgroundColor = colorsLocal.current.backgroundPrimary,
      navAction = NavAction.IconAction(
        icon = painterResource(R.drawable.ic_back),
        contentDescription = stringResource(R.string.ai_companion_info_support_back),
        onClick = onBackClick,
        tint = colorsLocal.current.iconPrimary
      )
    )
    // weight(1f) gives this column all the height left below the bar, which bounds the scroll
    // viewport. The padding comes after verticalScroll, so the 32dp bottom inset is part of the
    // scrolled content and only appears when the user scrolls to the end.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .verticalScroll(scrollState)
        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 32.dp),
      verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
      Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        Text(
          text = stringResource(R.string.ai_companion_info_support_heading),
          style = typographyLocal.current.titleSmall,
          color = colorsLocal.current.textPrimary
        )
        Text(
          text = stringResource(R.string.ai_companion_info_support_description),
          style = typographyLocal.current.subheadlineMedium,
          color = colorsLocal.current.textSecondary
        )
      }

      // Cards are spaced 8dp apart, while this group sits 24dp below the heading group because of
      // the outer spacing.
      Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        SupportActionCard(
          title = stringResource(R.string.ai_companion_info_support_emergency_title),
          subtitle = stringResource(R.string.ai_companion_info_support_emergency_description),
          actionLabel = stringResource(R.string.ai_companion_info_support_find_helpline),
          onAction = onFindHelplineClick
        )
        // This is the only card given a second button. It supplies both the label and the
        // callback, which the card needs before it will show that button.
        SupportActionCard(
          title = stringResource(R.string.ai_companion_info_support_lifeline_title),
          subtitle = stringResource(R.string.ai_companion_info_support_lifeline_description),
          actionLabel = stringResource(R.string.ai_companion_info_support_call_988),
          onAction = onCallHelpClick,
          secondaryLabel = stringResource(R.string.ai_companion_info_support_text_988),
          onSecondary = onTextHelpClick
        )
        SupportActionCard(
          title = stringResource(R.string.ai_companion_info_support_app_support_title),
          subtitle = stringResource(R.string.ai_companion_info_support_app_support_description),
          actionLabel = stringResource(R.string.ai_companion_info_support_contact_us),
          onAction = onContactUsClick
        )
      }
    }
  }
}

/**
 * Draws one rounded card. The primary button is required, and the optional pair adds a second
 * button beside it.
 */
@Composable
private fun SupportActionCard(
  title: String,
  subtitle: String,
  actionLabel: String,
  onAction: () -> Unit,
  secondaryLabel: String? = null,
  onSecondary: (() -> Unit)? = null
) {
  // The background is drawn before padding, so the 16dp rounded fill spans the whole card,
  // including the 20dp side and 16dp top and bottom insets.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(colorsLocal.current.backgroundSecondary, RoundedCornerShape(16.dp))
      .padding(horizontal = 20.dp, vertical = 16.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    Text(
      text = title,
      style = typographyLocal.current.headlineMedium,
      color = colorsLocal.current.textPrimary
    )
    Text(
      text = subtitle,
      style = typographyLocal.current.subheadlineSmall,
      color = colorsLocal.current.textSecondary
    )
    // The row has no width modifier, so two buttons sit 12dp apart at their natural widths from
    // the start edge.
    Row(
      horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
      // The primary button is always shown, whatever the optional arguments hold.
      ButtonSmall(
        type = ButtonSmallType.WHITE,
        text = actionLabel,
        onClick = onAction
      )
      // The secondary button shows only when both its label and action are given
      if (secondaryLabel != null && onSecondary != null) {
        ButtonSmall(
          type = ButtonSmallType.WHITE,
          text = secondaryLabel,
          onClick = onSecondary
        )
      }
    }
  }
}

/** [SupportActionCard] under the name its compiled-form lambda (`CompanionBarContent`) calls. */
@Composable
internal fun supportActionCard(
  title: String,
  subtitle: String,
  actionLabel: String,
  onAction: () -> Unit,
  secondaryLabel: String? = null,
  onSecondary: (() -> Unit)? = null
) = SupportActionCard(title, subtitle, actionLabel, onAction, secondaryLabel, onSecondary)
