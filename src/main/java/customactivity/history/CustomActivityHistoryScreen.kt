/*
 * Renders the custom-activity history screen from a HistoryViewState. A header's left icon sends a
 * throttled back action, and the body is chosen by the state's subtype: an error screen with a
 * throttled retry, a list of completed entries, or an empty placeholder. Every add, retry and back
 * click goes through a throttled action object that reads and writes a remembered timestamp, then
 * runs the state's own action in a coroutine on one composition-scoped scope. Row clicks in the
 * list instead send the entry's onClick through AiSummaryEventSender with no throttling. A
 * full-screen loader is shown only for the Loading state.
 */
package customactivity.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.loader.FullscreenLoader
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.buttons.ButtonIcon
import app.ui.components2.RowGroup
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import events.AiSummaryEventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CustomActivityHistoryScreen(viewState: HistoryViewState) {
    // The scope is tied to this composable's lifetime, so coroutines launched by the click actions
    // are cancelled when the screen leaves composition; every handler below shares this one scope.
    val coroutineScope = rememberCoroutineScope()

    // The header keeps its own remembered timestamp, so throttling the back icon never blocks a
    // retry or add click, and the other way round.
    ContentContainer(
        header = {
            val lastClickTime = remember { mutableStateOf<Long?>(null) }
            TopNavigationBar(
                state = TopNavigationBarState.createDefault(
                    onLeftIconClick = ThrottledShowHistoryAction(lastClickTime, coroutineScope, viewState)
                )
            )
        },
        content = {
            when (viewState) {
                is HistoryViewState.Error -> {
                    // A new action object is built on every recomposition, so the timestamp must
                    // be remembered here rather than held in the object. Leaving the Error branch
                    // drops it, and the next retry is then handled at once.
                    val lastClickTime = remember { mutableStateOf<Long?>(null) }
                    ErrorScreen(
                        onRetryClick = ThrottledRetryHistoryAction(lastClickTime, coroutineScope, viewState)
                    )
                }
                is HistoryViewState.Content -> HistoryContent(Modifier, viewState, coroutineScope)
                else -> Unit
            }
        }
    )

    // Loading falls to the else branch above, so the content area stays empty while this loader is
    // visible; any state other than Loading hides it.
    FullscreenLoader(visible = viewState is HistoryViewState.Loading)
}

@Composable
private fun HistoryContent(
    modifier: Modifier,
    viewState: HistoryViewState.Content,
    coroutineScope: CoroutineScope
) {
    // An empty list shows the placeholder with its own add button; otherwise the list gets an add
    // button floating over its bottom edge.
    if (viewState.entries.isEmpty()) {
        val emptyModifier = modifier.padding(horizontal = 20.dp)
        // Each add button has a separate remembered timestamp, so the two never throttle each
        // other; switching between empty and non-empty discards it.
        val lastClickTime = remember { mutableStateOf<Long?>(null) }
        EmptyHistoryContent(
            modifier = emptyModifier,
            onAddActivity = ThrottledHistoryContentAction(lastClickTime, coroutineScope, viewState)
        )
    } else {
        val boxModifier = modifier
            .padding(top = 24.dp)
            .padding(horizontal = 20.dp)
        // Children of a Box stack in order, so the gradient box declared after RowGroup is drawn
        // on top of the lower part of the list.
        Box(modifier = boxModifier) {
            RowGroup(
                modifier = Modifier.fillMaxSize(),
                title = stringResource(id = R.string.custom_activity_completed_subtitle),
                content = {
                    viewState.entries.forEach { item ->
                        HistoryRow(
                            item = item,
                            onClick = {
                                coroutineScope.launch {
                                    // Row clicks are not throttled: each tap launches a new send
                                    // of that entry's onClick.
                                    AiSummaryEventSender.send(item.onClick)
                                }
                            }
                        )
                    }
                }
            )
            // Fades the list out behind the bottom button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            0f to LocalColors.current.fadeStart,
                            1f to LocalColors.current.fadeEnd
                        )
                    )
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                // The gradient strip wraps this content, so the 40 dp top padding sets how far the
                // fade reaches above the button.
                val contentModifier = Modifier
                    .padding(top = 40.dp, bottom = 32.dp)
                    .wrapContentSize()
                val lastClickTime = remember { mutableStateOf<Long?>(null) }
                AddActivityButton(
                    modifier = contentModifier,
                    onAddActivity = ThrottledAddActivityClickAction(lastClickTime, coroutineScope, viewState)
                )
            }
        }
    }
}

@Composable
private fun EmptyHistoryContent(
    modifier: Modifier,
    onAddActivity: () -> Unit
) {
    val boxModifier = modifier.fillMaxSize()
    Column(
        modifier = boxModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The middle icon is 56 dp against 40 dp on each side, and CenterVertically lines up
            // their centres in the row.
            Icon(
                painter = painterResource(id = R.drawable.ic_bike),
                contentDescription = null,
                tint = LocalColors.current.iconTint,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalColors.current.iconBackground)
                    .padding(6.dp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_running),
                contentDescription = null,
                tint = LocalColors.current.iconTint,
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalColors.current.iconBackground)
                    .padding(6.dp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_yoga),
                contentDescription = null,
                tint = LocalColors.current.iconTint,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocalColors.current.iconBackground)
                    .padding(6.dp)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.custom_activity_history_empty_title),
            style = LocalTypography.current.title,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center
        )
        // Padding comes after wrapContentSize, so the 24 dp above and below is added around the
        // button's own size.
        AddActivityButton(
            modifier = Modifier.wrapContentSize().padding(vertical = 24.dp),
            onAddActivity = onAddActivity
        )
    }
}

@Composable
private fun AddActivityButton(modifier: Modifier, onAddActivity: () -> Unit) {
    ButtonIcon(
        text = stringResource(id = R.string.custom_activity_add_button),
        modifier = modifier,
        icon = painterResource(id = R.drawable.ic_plus),
        onClick = onAddActivity
    )
}
