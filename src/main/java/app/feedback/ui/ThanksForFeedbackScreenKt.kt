/*
 * Draws a thank-you screen with a title, a description holding a clickable review link, a store
 * image with a promo code panel over its lower part, and a bottom button laid over the scrolling
 * content. ThanksForFeedbackScreen takes all data from ThanksForFeedbackViewState and sends each
 * user action (close, back, review link, copy, visit store) back to it through a coroutine scope
 * tied to the composition. PromoCodeBlock keeps no state and only reports which code to copy, so
 * the screen does the clipboard write and the snackbar. A one-time effect reports the view and
 * picks the review text from the feedback source.
 */
@file:JvmName("ThanksForFeedbackScreenKt")

package app.feedback.ui

import accessibility.accessibilityStringResource
import android.content.ClipData
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import clickabletext.toClickableAnnotatedString
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import buttons.PrimaryButton
import androidx.compose.ui.res.stringResource
import app.ui.buttons.ButtonSmall
import app.theme.ThemeAccessors as AppTheme
import app.appbar.TopBar
import app.ui.components3.NavAction
import actions.invoke

/**
 * Panel with a discount title, a description and a pill-shaped row holding the code and a copy
 * button. Pressing the button passes the same promoCode string it displays to onCopyClick. It does
 * not touch the clipboard.
 */
@Composable
fun PromoCodeBlock(
    promoCode: String,
    onCopyClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before background, so the gradient is cut to the rounded bottom corners while the
    // top corners stay square. padding comes after background, so the gradient also fills the
    // padded edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .background(
                Brush.verticalGradient(
                    0f to AppTheme.colors.promoCodeGradientStart,
                    1f to AppTheme.colors.promoCodeGradientEnd
                )
            )
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The literal "30" is formatted through percent_format first, and that result is then
        // inserted into the promo title string.
        Text(
            text = stringResource(
                R.string.rate_us_thanks_dialog_promo_title,
                stringResource(R.string.percent_format, "30")
            ),
            modifier = Modifier.testTag("discountTitleTestTag"),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading2
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.rate_us_thanks_dialog_promo_description),
            modifier = Modifier.testTag("discountDescriptionTestTag"),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body2
        )
        Spacer(Modifier.height(20.dp))
        // heightIn(min = 56.dp) combined with CircleShape gives a row with fully rounded ends that
        // can still grow if the text needs more height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.backgroundPrimary)
                .padding(start = 18.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the code all the width the button leaves. With maxLines = 1, a long
            // code ends in an ellipsis and the copy button stays fully visible.
            Text(
                text = promoCode,
                modifier = Modifier
                    .weight(1f)
                    .testTag("promoCodeTextTestTag"),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.heading4
            )
            Spacer(Modifier.width(16.dp))
            ButtonSmall(
                modifier = Modifier.testTag("copyCodeButtonTestTag"),
                enabled = true,
                text = stringResource(R.string.rate_us_thanks_dialog_promo_copy_code),
                onClick = { onCopyClick(promoCode) }
            )
        }
    }
}

@Composable
internal fun ThanksForFeedbackScreen(viewState: ThanksForFeedbackViewState) {
    // Every click handler below launches through this scope, so their jobs are cancelled when the
    // screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    // stringResource can only be called during composition, so this text and the two review texts
    // below are read here and captured by the later lambdas.
    val buttonSuccess = stringResource(R.string.rate_us_thanks_dialog_promo_code_copied)
    val clipboard = LocalClipboardManager.current
    var weltenexText by remember { mutableStateOf("") }
    val leaveReviewWeltenexText = stringResource(R.string.rate_us_thanks_dialog_leave_review_weltenex)
    val leaveReviewText = stringResource(R.string.rate_us_thanks_dialog_leave_review_v2)
    // With the key Unit, this runs once each time the screen enters the composition, not on
    // recompositions. So screenViewed is reported once per entry. Only the TRUST_PILOT_POPUP
    // source gets the weltenex review text. Every other source, including any value added later,
    // gets the v2 text.
    LaunchedEffect(Unit) {
        viewState.screenViewed()
        coroutineScope.launch {
            weltenexText = if (viewState.source == FeedbackSource.TRUST_PILOT_POPUP) {
                leaveReviewWeltenexText
            } else {
                leaveReviewText
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundPrimary)
            .systemBarsPadding()
    ) {
        // The title is empty, so the bar shows only the close icon. Its click goes to
        // closeClicked, separately from the system back handled at the end.
        TopBar(
            title = "",
            action = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_close),
                contentDescription = accessibilityStringResource(R.string.a11y_close),
                onClick = { coroutineScope.launch { viewState.closeClicked() } }
            )
        )
        // weight(1f) makes this Box fill the height left below the top bar. Inside it, the
        // scrolling column and the bottom button area are stacked on top of each other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.rate_us_thanks_dialog_title_v2),
                    modifier = Modifier.testTag("thanksForFeedbackTitleTestTag"),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.heading3
                )
                Spacer(Modifier.height(8.dp))
                // The description and the clickable part both read weltenexText, so the link
                // marks exactly the text placed into the sentence. Until the effect assigns it,
                // the inserted text is the initial value from remember.
                val description = stringResource(R.string.rate_us_thanks_dialog_description_v2, weltenexText)
                val annotatedText = description.toClickableAnnotatedString(
                    clickableParts = listOf(weltenexText),
                    onClick = { coroutineScope.launch { viewState.leaveReviewClicked() } }
                )
                // The text style depends on screen height. For example, a 720dp-tall screen (720
                // <= 750) uses body2, and an 800dp screen uses body1.
                Text(
                    text = annotatedText,
                    modifier = Modifier.testTag("thanksForFeedbackDescriptionTestTag"),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = if (LocalContext.current.resources.configuration.screenHeightDp <= 750) {
                        AppTheme.typography.body2
                    } else {
                        AppTheme.typography.body1
                    }
                )
                Spacer(Modifier.height(16.dp))
                // The image sets this Box's height because the overlaid Column uses
                // matchParentSize, which takes no part in sizing. Clipping to 24dp rounds the
                // image and the panel together.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_kit_shop_background),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("storeImageTestTag"),
                        contentScale = ContentScale.FillWidth
                    )
                    // The weighted Spacer takes all the height above the panel, which pins
                    // PromoCodeBlock to the bottom edge of the image.
                    Column(modifier = Modifier.matchParentSize()) {
                        Spacer(Modifier.weight(1f))
                        // Read during composition so the copy lambda can use it as the ClipData
                        // label.
                        val copyLabel = stringResource(R.string.enter_promo_code_label)
                        PromoCodeBlock(
                            promoCode = viewState.promoCode,
                            onCopyClick = {
                                coroutineScope.launch {
                                    // The view state is told about the copy before the clipboard
                                    // write. The write then uses viewState.promoCode as read when
                                    // the lambda runs.
                                    viewState.promoCodeCopied()
                                    clipboard.setClip(
                                        ClipEntry(ClipData.newPlainText(copyLabel, viewState.promoCode))
                                    )
                                    // The snackbar with the checkbox icon appears only on API 32
                                    // and below. From API 33 on, this code only writes the
                                    // clipboard, because the platform shows its own copy notice
                                    // from that level.
                                    if (Build.VERSION.SDK_INT <= 32) {
                                        popupHostState.showSnackbar(buttonSuccess, R.drawable.ic_checkbox_fill)
                                    }
                                }
                            }
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.rate_us_thanks_dialog_promo_warning),
                    modifier = Modifier.testTag("storeImageDescriptionTestTag"),
                    color = AppTheme.colors.textTertiary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.caption
                )
                // The 96dp of empty space at the end lets the warning text scroll up above the
                // bottom button area, which overlays the column.
                Spacer(Modifier.height(96.dp))
            }
            // Aligned to the bottom of the same Box as the scrolling column, so it draws on top of
            // that content. The gradient is transparent at the top, fully opaque from 46% of its
            // height down, so the content fades out under the button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            0f to AppTheme.colors.backgroundPrimary.copy(alpha = 0f),
                            0.46f to AppTheme.colors.backgroundPrimary,
                            1f to AppTheme.colors.backgroundPrimary
                        )
                    )
                    .padding(top = 16.dp, bottom = 32.dp)
            ) {
                PrimaryButton(
                    text = stringResource(R.string.rate_us_thanks_dialog_action_v2),
                    modifier = Modifier.testTag("visitStoreButtonTestTag"),
                    onClick = { coroutineScope.launch { viewState.visitStoreClicked() } }
                )
            }
        }
    }
    // Placed after the main Column so it is composed with the screen and displays any snackbar
    // sent to popupHostState.
    PopupHost(popupHostState)
    // Takes over the system back gesture while this screen is composed and sends it to backClicked
    // instead of the default back behaviour.
    BackHandler {
        coroutineScope.launch { viewState.backClicked() }
    }
}
