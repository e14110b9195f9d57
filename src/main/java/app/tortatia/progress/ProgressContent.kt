/*
 * Renders the progress screen body from a view state. While showLoading is true it shows a
 * skeleton. Otherwise it shows a day-based layout for Loaded, or an error panel with a reload
 * action for Error. In the Loaded layout, a calendar at the top drives a remembered selected day,
 * and that day keys the per-day activity, insights and today's read lookups below it; statistics
 * and the leaderboard ignore the day. The Error reload launches ErrorActionCoroutine in the
 * caller's scope. Loading draws nothing here, so the skeleton depends entirely on showLoading.
 */
package app.tortatia.progress

import activitycard.ActivityCardImage
import activitycard.DayProgressRow
import activitycard.renderTitle as InsightsCard
import activitycard.LeaderboardSection
import activitycard.ProgressCalendar
import activitycard.skeletonScreen as SkeletonScreen
import activitycard.StatisticsSection
import activitycard.TodaysReadSection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import app.ui.common.ErrorContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.localizedStringResource

@Composable
internal fun ProgressContent(
    viewState: TortaTiaProgressViewState,
    scope: CoroutineScope,
    showLoading: State<Boolean>,
    paddingValues: PaddingValues,
) {
    // showLoading takes priority over viewState, so a Loaded or Error state stays hidden behind
    // the skeleton until the flag turns false.
    if (showLoading.value) {
        SkeletonScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        )
    } else {
        when (viewState) {
            is TortaTiaProgressViewState.Loaded -> {
                val challengeProgressProps = viewState.groupChallengeProgressProps
                val initialDay = challengeProgressProps.currentDay
                // The day is seeded from currentDay only when this branch first composes. Because
                // remember has no key, later changes to currentDay keep the user's pick, while
                // leaving the Loaded branch and returning seeds it again.
                val selectedDay = remember { mutableIntStateOf(initialDay) }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = paddingValues.calculateTopPadding()),
                ) {
                    // Writing the tapped day into selectedDay recomposes the sections below with
                    // that day's entries.
                    ProgressCalendar(
                        groupChallengeProgressProps = challengeProgressProps,
                        day = selectedDay.intValue,
                        onDaySelected = { selectedDay.intValue = it },
                        modifier = Modifier.fillMaxWidth(),
                    )

                    HorizontalDivider()

                    // weight(1f) gives this column the height left under the calendar and divider,
                    // so only this part scrolls while the calendar stays fixed.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth(),
                    ) {
                        // This card has only its bottom corners rounded and holds the day row, the
                        // activity image and the insights.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
                                .background(LocaleTheme.colorsLocal.current.cardBackground),
                        ) {
                            Column {
                                Column {
                                    // Shows the selected day against totalDays, not the
                                    // challenge's currentDay.
                                    DayProgressRow(
                                        modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 12.dp),
                                        currentDay = selectedDay.intValue,
                                        totalDays = challengeProgressProps.totalDays,
                                    )

                                    // Looks up the activity by day in a map. A day with no entry
                                    // simply omits the image and shows no placeholder.
                                    viewState.activityByDay[selectedDay.intValue]?.let {
                                        ActivityCardImage(
                                            props = it,
                                            modifier = Modifier.padding(horizontal = 20.dp),
                                        )
                                    }
                                }

                                // With no insights for the day, the card ends at the image, or at
                                // the day row's 12 dp bottom padding, instead of this 24 dp bottom
                                // padding.
                                viewState.insightsByDay[selectedDay.intValue]?.let {
                                    InsightsCard(
                                        props = it,
                                        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp),
                                    )
                                }
                            }
                        }

                        Column(
                            modifier = Modifier.padding(vertical = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                        ) {
                            // Statistics are always shown and do not change with the selected day.
                            viewState.yourStatisticsProps.let {
                                StatisticsSection(
                                    props = it,
                                )
                            }

                            // The leaderboard is optional. Null props skip the section along with
                            // its 24 dp gap from spacedBy.
                            viewState.leaderboardCardProps?.let {
                                LeaderboardSection(
                                props = it,
                            ) }

                            // Today's read follows the selected day, not the challenge's
                            // currentDay.
                            viewState.todaysReadByDay[selectedDay.intValue]?.let {
                                TodaysReadSection(
                                    props = it,
                                )
                            }
                        }
                    }
                }
            }

            is TortaTiaProgressViewState.Error -> {
                val subtitle = localizedStringResource(R.string.group_challenges_error_be_subtitle)
                val title = localizedStringResource(R.string.group_challenges_progress_error_title)
                // The handler is keyed on scope and viewState, so a new Error instance gets a
                // fresh one. Each click launches a new coroutine, with no debounce.
                val onReloadClick: () -> Unit = remember(scope, viewState) {
                    { scope.launch { ErrorActionCoroutine(viewState) } }
                }
                ErrorContent(
                    title = title,
                    subtitle = subtitle,
                    onReloadClick = onReloadClick,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                )
            }

            is TortaTiaProgressViewState.Loading -> Unit
        }
    }
}
