/*
 * Draws one group challenge card 200dp tall with rounded 16dp corners, layering the challenge
 * image under a gradient, then a date header at the top and the state row at the bottom. A tap
 * runs GroupChallengeActiveCardEffect in a coroutine scope tied to this composition. One
 * remembered haze state is shared between two places: the image box registers it through
 * withActionHandler, and the state row receives it as onChallengeDetailAction.
 */
package app.challenges.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.challenges.state.GroupChallengeListItemProps
import dev.chrisbanes.haze.rememberHazeState as rememberActionHandler
import app.theme.colorsLocal as LocalAppColors
import kotlinx.coroutines.launch

@Composable
fun GroupChallengeListItem(
  props: GroupChallengeListItemProps,
  modifier: Modifier?
) {
  // Effects launched from this scope are cancelled if this item leaves the composition.
  val coroutineScope = rememberCoroutineScope()
  val backgroundColor = LocalAppColors.current.cardBackground
  // The image placeholder uses the same card background colour as the card itself.
  val imagePlaceholderColor = LocalAppColors.current.cardBackground
  // The same interaction source feeds clickable and isPressed, so presses drive the alpha dim;
  // with indication null, that dim is the only press feedback.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val actionHandler = rememberActionHandler()
  // Dims the card while it is pressed
  val alpha = if (isPressed) 0.8f else 1f
  val lastClickTime = remember { mutableLongStateOf(0L) }
  // Clip comes before background, so the rectangular fill is cut to the rounded corners; alpha
  // then applies to all children.
  Box(
    modifier =
      (modifier ?: Modifier)
        .fillMaxWidth()
        .height(200.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(backgroundColor, RectangleShape)
        .alpha(alpha)
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = {
            lastClickTime.longValue = System.currentTimeMillis()
            coroutineScope.launch { GroupChallengeActiveCardEffect(props) }
          }
        )
  ) {
    // Children of the outer Box draw in order, so the image and gradient sit beneath the header
    // and the state row.
    Box(modifier = Modifier.fillMaxSize().withActionHandler(actionHandler)) {
      showImage(
        imageUrl = props.imageUrl,
        backgroundColor = imagePlaceholderColor,
        modifier = Modifier.fillMaxSize()
          .testTag(tag = "groupChallengeListItemImage")
      )
      GradientOverlay(
        Modifier.fillMaxSize()
      )
    }
    GroupChallengeDateHeader(
      props,
      modifier = Modifier.align(Alignment.TopStart)
        .testTag(tag = "groupChallengeListItemTitle")
    )
    GroupChallengeStateContent(
      props.state,
      props.challengeState,
      modifier = Modifier.align(Alignment.BottomCenter),
      spacing = 12f,
      onChallengeDetailAction = actionHandler,
      onInfoClick = props.onInfoClick,
      onActionClick = props.onJoinClick
    )
  }
}
