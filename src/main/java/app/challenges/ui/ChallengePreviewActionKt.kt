/*
 * Renders the call-to-action button on a challenge preview, picking its label, caption and click
 * handler from the purchase state. ChallengePreviewAction animates between states with
 * AnimatedContent and, for an owned or not purchased challenge, builds a ChallengeActionRow whose
 * click goes through ThrottledPrimaryAction or ThrottledSecondaryAction. Both handlers share one
 * remembered last-click time and launch the state's clicked action in a coroutine scope tied to
 * this composition.
 */
package app.challenges.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import challenge.preview.ChallengePurchaseState
import com.jalvivo.workoutme.R

@Composable
internal fun ChallengeActionRow(
  modifier: Modifier,
  buttonText: String,
  captionText: String? = null,
  onClick: () -> Unit
) {
  // RoundedCornerShape(50) is a percentage, so on a 48 dp tall button each corner radius is 24 dp,
  // which gives fully rounded ends.
  Surface(
    onClick = onClick,
    modifier = modifier.height(48.dp).fillMaxWidth(1.0f).semantics(false) {},
    shape = RoundedCornerShape(50),
    color = LocaleTheme.colorsLocal.current.buttonBackground,
    tonalElevation = 0.dp,
    shadowElevation = 0.dp
  ) {
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(text = buttonText)
      // The caption line appears only when a price text was built; when it is null, the column
      // holds just the centred label.
      if (captionText != null) {
        Text(text = captionText)
      }
    }
  }
}

@Composable
internal fun ChallengePreviewAction(
  state: ChallengePurchaseState,
  modifier: Modifier?,
  testTag: String? = "challengePreviewActionButton"
) {
  // Actions launched in this scope keep running after the click handler returns, and the scope is
  // cancelled when this composable leaves composition.
  val scope = rememberCoroutineScope()
  // A null modifier falls back to a plain Modifier, and each new state value animates the swap of
  // content.
  AnimatedContent(state, modifier ?: Modifier) { targetState ->
    // Shared between both buttons so that repeated taps are throttled together.
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    // With a null testTag, the buttons get a plain Modifier and carry no tag.
    val tagModifier = if (testTag != null) Modifier.testTag(testTag) else Modifier
    // Any state other than an owned or a not purchased challenge (the loader) renders nothing.
    when (targetState) {
      is ChallengePurchaseState.OwnChallenge -> ChallengeActionRow(
        onClick = ThrottledPrimaryAction(lastClickTime, scope, targetState),
        buttonText = stringResource(R.string.challenges_action_start_challenge),
        modifier = tagModifier
      )
      is ChallengePurchaseState.NotPurchasedChallenge -> ChallengeActionRow(
        onClick = ThrottledSecondaryAction(lastClickTime, scope, targetState),
        buttonText = stringResource(R.string.challenges_action_join_challenge),
        modifier = tagModifier,
        captionText = targetState.displayPrice?.let { stringResource(R.string.challenges_price_only, it) }
      )
      else -> Unit
    }
  }
}
