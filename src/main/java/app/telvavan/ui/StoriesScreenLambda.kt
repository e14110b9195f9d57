/*
 * Draws one of two unrelated UIs chosen by index: 0 shows the stories primary button, and any
 * other value shows the scale-connection error screen. The untyped captured and argument values
 * are cast inside each branch, so the caller must pair each index with the matching types. Clicks
 * never run actions inline; each one launches its action in the supplied scope.
 */
package app.telvavan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.colorsLocal
import app.theme.typographyLocal
import androidx.compose.ui.platform.testTag
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import components.VerticalSpacer
import androidx.compose.ui.res.stringResource
import dimens.adaptiveDp
import app.scale.connecterror.ScaleConnectionErrorViewState

/**
 * Lambda body for the stories screen; [index] selects which block runs.
 */
@Composable
fun StoriesScreenLambda(
    index: Int,
    captured: Any,
    scope: CoroutineScope,
    argument: Any?,
) {
    // Every index except 0 reaches the error screen, so 1, 5 or -1 all give the same result.
    when (index) {
        0 -> {
            // Throws ClassCastException unless index 0 comes with the stories view state.
            val viewState = captured as CalisthenicsMaleEquipmentStoriesViewState
            val modifier = Modifier.testTag("storiesPrimaryButtonTestTag")
            val text = viewState.primaryButton.text
            // The click launches ThirdActionCoroutine, which calls primaryButton.onClick, so the
            // handler returns at once and the action runs in the scope.
            ButtonIcon(
                text = text,
                modifier = modifier,
                onClick = {
                    scope.launch { ThirdActionCoroutine(viewState) }
                },
            )
        }

        else -> {
            val viewState = captured as ScaleConnectionErrorViewState
            // Here argument must be a non-null PaddingValues; any other value, null included,
            // fails the cast.
            val innerPadding = argument as PaddingValues
            // Padding comes before fillMaxSize, so the content fills only the area inside the
            // given insets.
            val modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()

            val background = colorsLocal.current.backgroundPrimary

            // The background sits inside the incoming padding but outside the 20/32 dp padding, so
            // the fill reaches the column's edges while the children are inset.
            Column(
                modifier = modifier
                    .background(background)
                    .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val iconModifier = Modifier
                    .padding(vertical = adaptiveDp(52, 62))
                    .fillMaxWidth()

                // Stacks the image and the round badge in one box; the image's 24 dp bottom
                // padding lifts it above the badge, which sits at the bottom centre.
                Box(modifier = iconModifier) {
                    val iconRes = painterResource(R.drawable.img_scale)
                    Image(
                        painter = iconRes,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .size(adaptiveDp(210, 220))
                            .align(Alignment.Center),
                    )
                    // Shadow, fill and border all use CircleShape, and the shadow comes first so
                    // it is drawn under the fill and the 1 dp border.
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .shadow(4.dp, CircleShape)
                            .background(colorsLocal.current.backgroundPrimary, CircleShape)
                            .border(1.dp, colorsLocal.current.borderPrimary, CircleShape)
                            .align(Alignment.BottomCenter),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_disconnected_20),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                            tint = colorsLocal.current.iconPrimary,
                        )
                    }
                }

                // The title and message text both come from resource ids in the view state, so
                // each must point to an existing string.
                Text(
                    text = stringResource(viewState.titleResId),
                    color = colorsLocal.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = typographyLocal.current.heading,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(viewState.messageResId),
                    color = colorsLocal.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = typographyLocal.current.body,
                )
                // The weighted spacer takes all the column height that is left, which pushes any
                // visible buttons to the bottom above the 32 dp padding.
                Spacer(modifier = Modifier.weight(1f))

                // The two flags are independent, so both buttons, one or none may show.
                if (viewState.isTryAgainButtonVisible) {
                    val label = stringResource(R.string.smart_scale_connection_try_again)
                    ButtonIcon(
                        text = label,
                        onClick = {
                            scope.launch { viewState.tryAgainClicked.action() }
                        },
                    )
                    // The 12 dp gap only appears along with the try-again button, so a lone
                    // support button has no extra space above it.
                    VerticalSpacer(Modifier, 12.dp)
                }
                if (viewState.isContactSupportButtonVisible) {
                    val label = stringResource(R.string.smart_scale_contanct_support)
                    IconButton(
                        text = label,
                        onClick = {
                            scope.launch { viewState.contactSupportClicked.action() }
                        },
                    )
                }
            }
        }
    }
}
