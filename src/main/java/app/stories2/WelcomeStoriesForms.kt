package app.stories2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.nortetix.calendar.ProgramHeader
import app.nortetix.calendar.ResetProgressButton
import app.nortetix.calendar.ShowOptionsSheet
import app.nortetix.stories.WelcomePageInfoItem
import app.today.soltebex.ImageSource
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R

/*
 * The welcome stories' pages under the names and argument forms the stories contents call them
 * in. Each is one of the pages of this package: the stats cards (showStatsCards), the info list
 * (showInfoList), the image page (StoriesImage), the equipment images (StoriesWelcome), the workouts
 * progress phone (showWelcomeStories), the program settings phone (StoriesWelcomeScreen) and the
 * closing header (header).
 */

/** The program settings state under the name the settings phone page gives it. */
internal typealias ProgramSettings = ProgramViewState.ProgramSettings

/** The settings page's title. */
internal val ProgramSettings.title: String get() = screenTitle

/** The settings page's subtitle. */
internal val ProgramSettings.description: String get() = screenSubtitle

/** The program's preview image, drawn in the settings phone. */
internal val ProgramSettings.imageRes: Int get() = programPreviewRes

/** The workouts progress phone's state: the value cards it shows. */
sealed interface WelcomeStoryScreen {
    data class Progress(val items: ArrayList<WelcomeInfoValueCardProps>) : WelcomeStoryScreen
}

/**
 * The phone's state for the workouts progress: the value cards among the state's previews (its
 * elements read back as Any?; the others are not cards and are not drawn).
 */
internal fun ProgramViewState.WorkoutsProgress.toProgressScreen(): WelcomeStoryScreen.Progress =
    WelcomeStoryScreen.Progress(ArrayList(workoutPreviews.filterIsInstance<WelcomeInfoValueCardProps>()))

/**
 * The program settings screen drawn in the settings phone: its top bar, the program's header over
 * [imageRes], the settings list and the reset row (as the program settings screen draws them).
 */
@Composable
internal fun ProgramSettingsPreview(imageRes: Int, screenParams: ProgramSettings) {
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth()) {
        TitledTopAppBar(
            title = stringResource(R.string.personal_program_settings_title),
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
            ),
        )
        ProgramHeader(
            ImageSource.ImageFromLocalSource(imageRes),
            screenParams.programProgress,
            screenParams.stagesViewState,
        )
        ShowOptionsSheet(
            title = screenParams.settingsTitle,
            options = screenParams.options,
            coroutineScope = coroutineScope,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .padding(horizontal = 20.dp),
        )
        ResetProgressButton()
    }
}

/** The progress page's gradient stops, as the tai chi stories read them. */
object WelcomeGradientStops {
    val gradientColorStops: List<Pair<Float, Color>>
        @Composable get() = app.stories2.gradientColorStops()
}

/** The progress page's gradient stops, as the military stories read them. */
object WelcomeStoriesDefaults {
    @Composable
    fun gradientColorStops(): List<Pair<Float, Color>> = app.stories2.gradientColorStops()
}

// The calisthenics female forms.

@Composable
fun storiesPage(
    planDurationCardProps: WelcomeInfoValueCardProps,
    workoutDurationCardProps: WelcomeInfoValueCardProps,
    bgRes: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = showStatsCards(planDurationCardProps, workoutDurationCardProps, bgRes, title, subtitle, innerPadding)

@Composable
fun whatsInsidePage(
    whatsInsideInfoItems: List<WelcomePageInfoItem>,
    bgRes: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = showInfoList(whatsInsideInfoItems, bgRes, title, subtitle, innerPadding)

@Composable
fun equipmentPage(
    bgRes: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) = StoriesImage(bgRes, title, subtitle, innerPadding, content)

@Composable
internal fun workoutsProgressPage(
    title: String,
    subtitle: String,
    state: ProgramViewState.WorkoutsProgress,
    gradientColorStops: List<Pair<Float, Color>>,
    innerPadding: PaddingValues,
) = showWelcomeStories(title, subtitle, state.toProgressScreen(), gradientColorStops, innerPadding)

@Composable
internal fun programSettingsPage(
    state: ProgramSettings,
    backgroundColor: Color,
    innerPadding: PaddingValues,
) = StoriesWelcomeScreen(state, backgroundColor, innerPadding)

@Composable
fun getReadyPage(
    bgRes: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = header(bgRes, title, subtitle, innerPadding)

// The calisthenics male (equipment) forms.

@Composable
fun showStoriesWelcome(
    title: String,
    subtitle: String,
    images: List<Int>,
    innerPadding: PaddingValues,
) = StoriesWelcome(images, title, subtitle, innerPadding)

@Composable
internal fun showWelcomeStories(
    title: String,
    subtitle: String,
    screenParams: ProgramViewState.WorkoutsProgress,
    gradientColorStops: List<Pair<Float, Color>>,
    contentPadding: PaddingValues,
) = showWelcomeStories(title, subtitle, screenParams.toProgressScreen(), gradientColorStops, contentPadding)

/** The program settings page in [textColor] (the gradient's colour under the phone). */
@Composable
internal fun WelcomeSection(
    explorePlanScreens: ProgramSettings,
    textColor: Color,
    innerPadding: PaddingValues,
) = StoriesWelcomeScreen(explorePlanScreens, textColor, innerPadding)

// The military female forms.

@Composable
fun StoryStatsSection(
    planDurationCardProps: WelcomeInfoValueCardProps,
    workoutDurationCardProps: WelcomeInfoValueCardProps,
    backgroundImage: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = showStatsCards(planDurationCardProps, workoutDurationCardProps, backgroundImage, title, subtitle, innerPadding)

@Composable
fun StoryInfoSection(
    infoItems: List<WelcomePageInfoItem>,
    backgroundImage: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = showInfoList(infoItems, backgroundImage, title, subtitle, innerPadding)

@Composable
fun StoriesWelcome(
    title: String,
    subtitle: String,
    imageItems: List<Int>,
    innerPadding: PaddingValues,
) = StoriesWelcome(imageItems, title, subtitle, innerPadding)

@Composable
fun StoriesImage(
    title: String,
    subtitle: String,
    backgroundImage: Int,
    innerPadding: PaddingValues,
) = StoriesImage(backgroundImage, title, subtitle, innerPadding) {}

@Composable
internal fun WelcomeStoriesScreen(
    title: String,
    subtitle: String,
    screenType: ProgramViewState.WorkoutsProgress,
    gradientStops: List<Pair<Float, Color>>,
    innerPadding: PaddingValues,
) = showWelcomeStories(title, subtitle, screenType.toProgressScreen(), gradientStops, innerPadding)

@Composable
fun StoriesHeader(
    backgroundImage: Int,
    title: String,
    subtitle: String,
    innerPadding: PaddingValues,
) = header(backgroundImage, title, subtitle, innerPadding)
