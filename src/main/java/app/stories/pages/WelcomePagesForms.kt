/*
 * Each function forwards to an app.stories2 page, reordering arguments where the chair workouts
 * callers pass them differently. Some also fill in arguments the callers do not give: an empty
 * content slot, or a progress screen built from the view state.
 */
package app.stories.pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.nortetix.stories.WelcomePageInfoItem
import app.stories2.ProgramSettings
import app.stories2.ProgramViewState
import app.stories2.StoriesImage
import app.stories2.StoriesWelcomeScreen
import app.stories2.WelcomeInfoValueCardProps
import app.stories2.toProgressScreen

/*
 * The welcome stories' pages (app.stories2) under the names and argument forms the chair workouts
 * stories call them in.
 */

@Composable
fun showStatsCards(
    cards: WelcomeInfoValueCardProps,
    cards1: WelcomeInfoValueCardProps,
    storyImage: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = app.stories2.showStatsCards(cards, cards1, storyImage, title, subtitle, innerPadding)

@Composable
fun showInfoList(
    infoItems: List<WelcomePageInfoItem>,
    storyImage: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = app.stories2.showInfoList(infoItems, storyImage, title, subtitle, innerPadding)

/**
 * Padding comes first here, but StoriesImage takes the image first and the padding fourth, and it
 * gets an empty content slot, so this page draws no extra column content.
 */
@Composable
fun showStoriesImage(
    innerPadding: PaddingValues,
    title: String,
    storyImage: Int,
    subtitle: String,
) = StoriesImage(storyImage, title, subtitle, innerPadding) {}

@Composable
internal fun WelcomeSection(
    screenType: ProgramSettings,
    animationBackground: Color,
    innerPadding: PaddingValues,
) = StoriesWelcomeScreen(screenType, animationBackground, innerPadding)

/**
 * toProgressScreen keeps only the WelcomeInfoValueCardProps among the state's workoutPreviews, so
 * preview entries of any other type are not drawn.
 */
@Composable
internal fun showWelcomeStories(
    title: String,
    subtitle: String,
    screenType: ProgramViewState.WorkoutsProgress,
    gradientStops: List<Pair<Float, Color>>,
    innerPadding: PaddingValues,
) = app.stories2.showWelcomeStories(title, subtitle, screenType.toProgressScreen(), gradientStops, innerPadding)

/**
 * The caller passes subtitle last, and it is moved ahead of innerPadding to match
 * app.stories2.header's order.
 */
@Composable
fun header(
    storyImage: Int,
    title: String,
    innerPadding: PaddingValues,
    subtitle: String,
) = app.stories2.header(storyImage, title, subtitle, innerPadding)

@Composable
fun gradientColorStops(): List<Pair<Float, Color>> = app.stories2.gradientColorStops()
