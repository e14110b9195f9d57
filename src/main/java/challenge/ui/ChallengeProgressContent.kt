/*
 * Renders the progress block of a challenge screen: a horizontal pager of weeks, a dot indicator,
 * a section for answering or re-answering the current day, and a divider. ProgressContent lays
 * these out and derives the status and loading flag that ActionsSection shows. The caller supplies
 * the PagerState, which both the pager and PagerIndicator read, so the dots follow swipes. Day
 * selection and answer changes leave only through the callbacks, and no state is held here beyond
 * what Compose remembers itself.
 */
package challenge.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.challenges.details.ChallengeProgressProps
import com.jalvivo.obvibex.domainchallengesnew.model.DayStatus
import com.jalvivo.workoutme.R
import components.ThemedDivider
import formatting.TextFormatter
import localization.appStringResource
import localization.localizedNumber
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Day numbers are 1-based, so currentChallengeDay must lie between 1 and the size of
 * progressProps.dayStatuses for the status lookup below to succeed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ProgressContent(
    progressProps: ChallengeProgressProps,
    currentChallengeDay: Int,
    selectedDay: Int?,
    onSelectedDayChange: (Int) -> Unit,
    onChangeMyAnswerClick: () -> Unit,
    onSelectedDayStatusUpdate: (isCompleted: Boolean) -> Unit,
    pagerState: PagerState,
) {
    Column {
        // One horizontal inset is shared by the pager, the actions section and the divider so
        // their edges line up.
        val contentPadding = 20.dp
        // Each page index is passed on as the week number; which days a week shows is decided
        // inside ChallengePagerContent.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("challengeProgressWeeksPager"),
            contentPadding = PaddingValues(horizontal = contentPadding),
            pageSpacing = 8.dp,
            pageContent = { week ->
                ChallengePagerContent(
                    weekNumber = week,
                    progressProps = progressProps,
                    currentChallengeDay = currentChallengeDay,
                    selectedDay = selectedDay,
                    onSelectedDayChange = onSelectedDayChange,
                )
            }
        )
        // don't show PagerIndicator if pager contains only 1 page
        if (pagerState.pageCount > 1) {
            // The spacer sits inside the condition so that a single-page pager leaves no extra gap
            // above the actions.
            Spacer(Modifier.height(16.dp))
            PagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("challengeProgressWeeksPagerIndicator")
            )
        }

        Spacer(Modifier.height(24.dp))
        // The spinner shows while loadingDays contains the current day. The update button calls
        // onChangeMyAnswerClick, which is passed in as onShowUnsuccessfulDayDialog.
        ActionsSection(
            day = currentChallengeDay,
            // a day that is being changed right now is asked again
            status = if (selectedDay == null || currentChallengeDay != selectedDay) {
                // The index is the day minus one, so day 3 reads dayStatuses[2]. When selectedDay
                // is also 3, the else branch is taken instead, whatever is stored.
                progressProps.dayStatuses[currentChallengeDay - 1]
            } else {
                DayStatus.NOT_ANSWERED
            },
            isLoading = progressProps.loadingDays.contains(currentChallengeDay),
            onSelectedDayStatusUpdate = onSelectedDayStatusUpdate,
            onShowUnsuccessfulDayDialog = onChangeMyAnswerClick,
            modifier = Modifier
                .padding(horizontal = contentPadding)
                .fillMaxWidth(),
        )

        Spacer(Modifier.height(32.dp))
        ThemedDivider(
            color = LocalAppColors.current.divider,
            paddingValues = PaddingValues(horizontal = contentPadding),
        )
    }
}

/**
 * The header and the button area depend only on status and isLoading, and loading wins over
 * status. Day numbers are shown through localizedNumber.
 */
@Composable
internal fun ActionsSection(
    day: Int,
    status: DayStatus,
    isLoading: Boolean,
    onSelectedDayStatusUpdate: (isCompleted: Boolean) -> Unit,
    onShowUnsuccessfulDayDialog: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 16.dp),
    ) {
        Text(
            text = TextFormatter.format(
                buildString {
                    // NOT_ANSWERED gets the question heading; every other status gets the day
                    // heading followed by a result label.
                    if (status == DayStatus.NOT_ANSWERED) {
                        append(
                            appStringResource(
                                R.string.challenges_progress_how_was_your_day_n,
                                localizedNumber(day)
                            )
                        )
                    } else {
                        append(
                            appStringResource(
                                R.string.challenges_progress_day_of_total_days_part1,
                                localizedNumber(day)
                            )
                        )
                        append(" - ")
                        // Any status other than SUCCESSFUL, not only an explicitly failed one,
                        // falls through to the unsuccessful label.
                        val dayStatus = if (status == DayStatus.SUCCESSFUL) {
                            appStringResource(R.string.challenges_progress_day_variant_positive)
                        } else {
                            appStringResource(R.string.challenges_progress_logged_day_unsuccessful)
                        }
                        append(dayStatus)
                    }
                }
            ),
            style = LocalAppTypography.current.h1,
            color = LocalAppColors.current.textColorMain,
            modifier = Modifier.testTag("challengeProgressActionsHeader"),
        )
        // The animation is keyed on the pair, so a change in either loading or answered state
        // animates the swap. The lambda destructures the target state, shadowing the outer
        // isLoading, so each animated copy draws the state it was created for.
        AnimatedContent(
            targetState = isLoading to (status == DayStatus.NOT_ANSWERED),
            content = { (isLoading, isDayInitial) ->
                if (isLoading) {
                    R2Loader(modifier = Modifier.padding(vertical = 6.dp))
                } else {
                    if (isDayInitial) {
                        DayAnswersButtons(
                            onSelectedDayStatusUpdate = onSelectedDayStatusUpdate,
                        )
                    } else {
                        // Once a day has an answer, the only action offered is to reopen it
                        // through onShowUnsuccessfulDayDialog.
                        SecondaryButton(
                            text = appStringResource(R.string.update_my_answer_button),
                            onClick = {
                                onShowUnsuccessfulDayDialog()
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            },
        )
    }
}

/**
 * Draws one static dot per page and a coloured dot on top that slides between them as the pager
 * scrolls.
 */
@Composable
internal fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
) {
    val indicatorSize = 8.dp
    val indicatorSpacing = 8.dp
    val pagesCount = pagerState.pageCount
    // CenterStart places the active dot over the first static dot before any offset is applied.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
        ) {
            repeat(pagesCount) {
                Box(
                    Modifier
                        .background(LocalAppColors.current.white, CircleShape)
                        .size(indicatorSize)
                )
            }
        }
        Box(
            Modifier
                // the active dot slides over the static ones while the pager scrolls
                .offset {
                    // This is coerced to at least 0 so the coerceIn range below stays valid,
                    // rather than throwing, when the pager has no pages.
                    val maxPosition = (pagesCount - 1).coerceAtLeast(0).toFloat()
                    // Adding the fraction moves the dot smoothly during a swipe, and the clamp
                    // keeps overscroll from pushing it past the end dots.
                    val position = (pagerState.currentPage + pagerState.currentPageOffsetFraction)
                        .coerceIn(0f, maxPosition)
                    // Each step is one dot plus one gap, 16dp; page 1 with fraction 0.5 gives
                    // position 1.5 and x = 24dp. The state is read inside the offset lambda, so
                    // scrolling only re-places the dot without recomposing.
                    IntOffset(
                        x = ((indicatorSize + indicatorSpacing) * position).roundToPx(),
                        y = 0,
                    )
                }
                .then(
                    if (pagesCount > 0) {
                        Modifier.background(LocalAppColors.current.tintMain, CircleShape)
                    } else {
                        // With no pages, the active dot gets no fill and draws nothing.
                        Modifier
                    }
                )
                .size(indicatorSize)
        )
    }
}
