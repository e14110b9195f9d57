/*
 * Each function holds no state and forwards its arguments, in the same order, to one app.stories2
 * composable, so a change to how a page looks belongs there, not here.
 */
package welcome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramSettings
import app.stories2.ProgramViewState
import app.stories2.StoriesImage
import app.stories2.StoriesWelcomeScreen
import app.stories2.WelcomeInfoValueCardProps
import app.stories2.header
import app.stories2.showInfoList
import app.stories2.showStatsCards
import app.stories2.showWelcomeStories
import app.stories2.toProgressScreen

/*
 * The welcome stories' pages (app.stories2) under the names and argument forms the tai chi stories
 * call them in.
 */

@Composable
fun StoriesStatsPage(
    numberEventCardProps: WelcomeInfoValueCardProps,
    descriptionEventCardProps: WelcomeInfoValueCardProps,
    backgroundRes: Int,
    title: String,
    subtitle: String,
    contentPadding: PaddingValues,
) = showStatsCards(numberEventCardProps, descriptionEventCardProps, backgroundRes, title, subtitle, contentPadding)

/**
 * It takes the same title, subtitle and padding form as the stats page, with a list of info items
 * in place of the two cards.
 */
@Composable
fun StoriesInfoPage(
    infoItems: List<WelcomePageInfoItem>,
    backgroundRes: Int,
    title: String,
    subtitle: String,
    contentPadding: PaddingValues,
) = showInfoList(infoItems, backgroundRes, title, subtitle, contentPadding)

/**
 * The trailing lambda passed to StoriesImage is empty.
 */
@Composable
fun StoriesImagePage(
    backgroundRes: Int,
    title: String,
    subtitle: String,
    contentPadding: PaddingValues,
) = StoriesImage(backgroundRes, title, subtitle, contentPadding) {}

/**
 * Only this page converts an argument: the workouts progress state goes through toProgressScreen
 * before reaching showWelcomeStories, while the float and colour pairs of gradientStops pass
 * through unchanged.
 */
@Composable
internal fun ProgressSection(
    title: String,
    subtitle: String,
    screenType: ProgramViewState.WorkoutsProgress,
    gradientStops: List<Pair<Float, Color>>,
    contentPadding: PaddingValues,
) = showWelcomeStories(title, subtitle, screenType.toProgressScreen(), gradientStops, contentPadding)

/**
 * Internal, like the progress section, so only this module's code can call it.
 */
@Composable
internal fun WelcomeSection(
    screenType: ProgramSettings,
    accentColor: Color,
    contentPadding: PaddingValues,
) = StoriesWelcomeScreen(screenType, accentColor, contentPadding)

@Composable
fun StoriesHeaderPage(
    backgroundRes: Int,
    title: String,
    subtitle: String,
    contentPadding: PaddingValues,
) = header(backgroundRes, title, subtitle, contentPadding)
