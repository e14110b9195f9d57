/*
 * Renders the completion screen for a Loaded state. It shows a clipped card with the challenge
 * image and title, two stat cards once there are at least three successful days, congratulation
 * text, and a bottom row with finish and share buttons. On every draw the card is recorded into a
 * remembered GraphicsLayer, and the share button passes that same layer to ShareImageEffect, so
 * the exported image is whatever the card last drew. Both buttons launch suspend effects in the
 * composition's coroutine scope. Other states show only the background, and back presses are
 * consumed with no action.
 */
package app.lorravio

import app.challenges.ui.ChallengeImage
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import kotlinx.coroutines.launch
import app.compose.draw.formatNumber
import app.compose.draw.localizedPluralString
import androidx.compose.ui.res.stringResource as localizedString
import zu.dispatchAction

@Composable
fun LorraVioScreen(viewState: LorraVioViewState) {
    // This scope is tied to this composable's lifetime, so coroutines launched from the two
    // buttons are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Shared between the card's draw step, which fills it, and ShareImageEffect, which reads it;
    // remembering it keeps the same layer across recompositions.
    val gr = rememberGraphicsLayer()
    // Read during composition because ShareImageEffect runs later in a coroutine, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    // Back navigation is disabled while this screen is shown.
    BackHandler(enabled = true) {}

    // Keyed on the state's class, not the instance, so a new Loaded value with changed fields does
    // not restart the effect; screenViewed is sent again only after the state switches to another
    // class and back to Loaded.
    LaunchedEffect(viewState::class) {
        if (viewState is LorraVioViewState.Loaded) {
            dispatchAction(viewState.screenViewed)
        }
    }

    // Background and system bar insets apply for every state; the content below is drawn only for
    // Loaded.
    Box(modifier = Modifier.background(LocaleTheme.colorsLocal.current.backgroundPrimary).systemBarsPadding()) {
        if (viewState is LorraVioViewState.Loaded) {
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 36.dp),
            ) {
                Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                    // The clip keeps the recorded content within the card's bounds. drawLayer is
                    // needed after record because recording alone puts nothing on screen; without
                    // it the card would be blank on screen.
                    Box(
                        modifier =
                            Modifier
                                .graphicsLayer { clip = true }
                                .drawWithContent {
                                    // Records the card into the layer so it can be exported as an image for sharing.
                                    gr.record { this@drawWithContent.drawContent() }
                                    drawLayer(gr)
                                },
                    ) {
                        ChallengeImage(null, viewState.imageUrl, viewState.successfulDays)

                        Column(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A title longer than 48 characters uses headlineLarge, otherwise
                            // titleSmall; e.g. a 49-character title gets headlineLarge, while one
                            // of exactly 48 gets titleSmall.
                            val titleStyle =
                                if (viewState.title.length > 48) {
                                    LocaleTheme.typographyLocal.current.headlineLarge
                                } else {
                                    LocaleTheme.typographyLocal.current.titleSmall
                                }
                            // At most three lines are shown, and any further text is cut off with
                            // an ellipsis.
                            Text(
                                text = viewState.title,
                                modifier =
                                    Modifier
                                        .padding(horizontal = 16.dp)
                                        .testTag("FinishScreenChallengeTitleTestTag"),
                                color = LocaleTheme.colorsLocal.current.contentAccent,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = titleStyle,
                            )

                            // Stats appear only from 3 successful days up; with 2 or fewer, an
                            // empty padded Box takes their place.
                            if (viewState.successfulDays >= 3) {
                                // The row's height is set to its children's minimum intrinsic
                                // height, and the two weight(1f) cards split the width left after
                                // the 8dp gap equally.
                                Row(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp, vertical = 16.dp)
                                            .height(IntrinsicSize.Min),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    // Shows successful days over total duration, with formatNumber
                                    // applied to each; e.g. 12 successful days of 30 gives value
                                    // "12" and suffix "/30", shown as 12/30.
                                    StatCard(
                                        modifier = Modifier.weight(1f),
                                        value = formatNumber(viewState.successfulDays),
                                        valueSuffix = "/${formatNumber(viewState.durationInDays)}",
                                        description = localizedString(com.jalvivo.workoutme.R.string.challenge_successful_days),
                                        testTag = "FinishScreenSuccessfulDaysTestTag",
                                    )
                                    // The suffix is a space plus the plural form chosen for
                                    // streakInDays, lowercased, so StatCard shows the count and
                                    // word as one text.
                                    StatCard(
                                        modifier = Modifier.weight(1f),
                                        valueSuffix = " ${localizedPluralString(com.jalvivo.workoutme.R.plurals.common_days, viewState.streakInDays)
                                            .lowercase()}",
                                        value = formatNumber(viewState.streakInDays),
                                        description = localizedString(com.jalvivo.workoutme.R.string.challenges_longest_streak),
                                        testTag = "FinishScreenStreakDaysTestTag",
                                    )
                                }
                            } else {
                                // With no content, this Box measures only its padding, 32dp by
                                // 32dp, which keeps a gap under the title in place of the stats
                                // row.
                                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp))
                            }
                        }
                    }

                    // Drawn after the card as a sibling, so the gradient overlays it on screen but
                    // lies outside the recorded layer and is absent from the shared image;
                    // matchParentSize lets it follow the card's size without affecting how the Box
                    // is measured.
                    ChallengeBackground(
                        modifier = Modifier.matchParentSize(),
                    )
                }

                Spacer(Modifier.height(16.dp))

                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = localizedString(com.jalvivo.workoutme.R.string.challenges_completed_title),
                        modifier = Modifier.testTag("FinishScreenCongratsTitleTestTag"),
                        color = LocaleTheme.colorsLocal.current.contentPrimary,
                        textAlign = TextAlign.Center,
                        style = LocaleTheme.typographyLocal.current.titleSmall,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = localizedString(com.jalvivo.workoutme.R.string.challenges_completed_description),
                        modifier = Modifier.testTag("FinishScreenCongratsDescriptionTestTag"),
                        color = LocaleTheme.colorsLocal.current.contentSecondary,
                        textAlign = TextAlign.Center,
                        style = LocaleTheme.typographyLocal.current.bodyMedium,
                    )
                }

                // Takes all remaining height in the column, which pushes the button row to the
                // bottom of the screen.
                Spacer(Modifier.weight(1f))

                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // As the only weighted child in this Row, it receives all width left after the
                    // 48dp share button, so the 2f value does not change the result.
                    ButtonIcon(
                        text = localizedString(com.jalvivo.workoutme.R.string.challenges_action_finish).uppercase(),
                        modifier =
                            Modifier
                                .weight(2f)
                                .padding(end = 8.dp)
                                .testTag("ChallengeFinishButtonTestTag"),
                        onClick = { scope.launch { FinishedAwaitEffect(viewState) } },
                    )
                    // Passes the same layer the card records into, so the shared picture matches
                    // the card's most recent draw; context and viewState come from the latest
                    // composition.
                    IconButton(
                        onClick = { scope.launch { ShareImageEffect(gr, context, viewState) } },
                        modifier =
                            Modifier
                                .size(48.dp)
                                .background(LocaleTheme.colorsLocal.current.backgroundSecondary, CircleShape)
                                .testTag("ChallengeShareButtonTestTag"),
                    ) {
                        Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Joins value and valueSuffix into one Text and puts the test tag only on the description, so
 * tests find cards by their description line; the caller's modifier carries the sizing, such as
 * weight.
 */
@Composable
fun StatCard(
    modifier: Modifier,
    value: String,
    valueSuffix: String,
    description: String,
    testTag: String,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = LocaleTheme.colorsLocal.current.backgroundPrimary,
    ) {
        Column {
            Text(text = value + valueSuffix)
            Text(text = description, modifier = Modifier.testTag(testTag))
        }
    }
}

@Composable
fun ChallengeBackground(modifier: Modifier) {
    // Read here because the draw lambda runs outside composition, where composition locals cannot
    // be read.
    val color = LocaleTheme.colorsLocal.current.backgroundPrimary
    // The Spacer has no content, so only the gradient shows: transparent at the top, fading to the
    // background color at the bottom. Offscreen compositing renders it into a separate buffer
    // before it is blended over the card.
    Spacer(
        modifier =
            modifier
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawContent()
                    drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, color)))
                }
    )
}
