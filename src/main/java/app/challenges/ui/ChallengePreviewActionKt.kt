package app.challenges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.util.hash.OverlayComposables
import challenge.preview.ChallengePurchaseState
import modifiers.ClickableModifier
import shapes.CornerShapes
import sizing.SizeModifiers

/**
 * Full-width, 48dp-high button; the caption line appears only when captionText is non-null.
 */
@Composable
internal fun ChallengeActionRow(
  onClick: () -> Unit,
  buttonText: String,
  modifier: Modifier,
  captionText: String? = null
) {
  Surface(
    onClick = onClick,
    modifier = ClickableModifier.configure(
      SizeModifiers.fill(
        SizeModifiers.sized(modifier, 48.dp),
        1.0f
      ),
      false
    ) {},
    shape = CornerShapes.rounded(50),
    color = LocaleTheme.colorsLocal.current.buttonBackground,
    tonalElevation = 0.dp,
    shadowElevation = 0.dp
  ) {
    Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(text = buttonText)
      if (captionText != null) {
        Text(text = captionText)
      }
    }
  }
}

@Composable
public fun ChallengePreviewAction(
  state: ChallengePurchaseState,
  modifier: Modifier?,
  testTag: String? = "challengePreviewActionButton"
) {
  // Tied to this composition, so a dispatch still running is cancelled when the action leaves the
  // screen.
  val scope = rememberCoroutineScope()
  OverlayComposables.StateContent(state, modifier) { targetState ->
    // Shared between both buttons so that repeated taps are throttled together.
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    // With a null testTag the button carries no tag at all.
    val tagModifier = if (testTag != null) Modifier.testTag(testTag) else Modifier
    // Any state other than Primary or Secondary renders nothing.
    when (targetState) {
      is ChallengePurchaseState.Primary -> ChallengeActionRow(
        onClick = ThrottledPrimaryAction(lastClickTime, scope, targetState),
        buttonText = targetState.title,
        modifier = tagModifier
      )
      is ChallengePurchaseState.Secondary -> ChallengeActionRow(
        onClick = ThrottledSecondaryAction(lastClickTime, scope, targetState),
        buttonText = targetState.title,
        modifier = tagModifier
      )
      else -> Unit
    }
  }
}
