/*
 * Lays out the tai chi stories screen from one view state: a top bar with back, close and
 * progress, the primary button in the player area, and a body picked by the current page. Each
 * user action is a suspend action from the state, launched in one remembered coroutine scope so
 * the callbacks stay plain lambdas. System back is handled in the page content.
 */
package storyviewer

import com.jalvivo.obvibex.nortetix.screens.stories.taichi.male.TaiChiMaleStoriesPage
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import buttons.ButtonsColumn
import com.jalvivo.obvibex.storiescore.ui.StoriesPage
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import app.stories2.ProgramViewState
import welcome.ProgressSection
import welcome.StoriesHeaderPage
import welcome.StoriesImagePage
import welcome.StoriesInfoPage
import welcome.StoriesStatsPage
import app.stories2.WelcomeGradientStops
import welcome.WelcomeSection
import widgets.TopAppBar

@Composable
internal fun TaiChiMaleStoriesContent(
  viewState: TaiChiMaleStoriesViewState,
) {
  // Cancelled when this content leaves the composition, which also cancels any click action still
  // running.
  val scope = rememberCoroutineScope()

  // The scroll state is remembered here, so it survives recomposition.
  StoriesPage(
    currentPage = viewState.page,
    accentColor = LocaleTheme.colorsLocal.current.storiesAccent,
    scrollState = rememberScrollState(),
    topBarContent = {
      TopAppBar(
        // The back button is only offered when the state has a back action.
        onBackClick = if (viewState.backClicked != null) {
          { scope.launch { viewState.backClicked.action() } }
        } else {
          null
        },
        onCloseClick = { scope.launch { viewState.closeClicked.action() } },
      ) {
        // Progress bar drawn as the top bar's content.
        TopBarContent(
          viewState = viewState,
        )
      }
    },
    storyPlayerContent = {
      ButtonsColumn {
        // Sharing the screen's scope ties the button's click coroutine to this content's lifetime.
        PrimaryButtonContent(
          scope = scope,
          viewState = viewState,
        )
      }
    },
    pageContent = { page, paddingValues ->
      when (page) {
        // Welcome page shows the plan and workout duration cards over the tai chi welcome
        // background.
        TaiChiMaleStoriesPage.WELCOME -> {
          StoriesStatsPage(
            numberEventCardProps = viewState.planDurationCardProps,
            descriptionEventCardProps = viewState.workoutDurationCardProps,
            backgroundRes = R.drawable.img_stories_tai_chi_s_male_welcome_bg,
            title = stringResource(R.string.welcome_stories_tai_chi_welcome_title),
            subtitle = stringResource(R.string.welcome_stories_tai_chi_welcome_subtitle),
            contentPadding = paddingValues,
          )
        }
        // What's inside page lists the state's info items; its title and subtitle strings are the
        // general whats-inside ones, not tai chi ones.
        TaiChiMaleStoriesPage.WHATS_INSIDE -> {
          StoriesInfoPage(
            infoItems = viewState.whatsInsideInfoItems,
            backgroundRes = R.drawable.img_stories_tai_chi_s_male_whats_inside_bg,
            title = stringResource(R.string.welcome_stories_whats_inside_title),
            subtitle = stringResource(R.string.welcome_stories_whats_inside_subtitle),
            contentPadding = paddingValues,
          )
        }
        // Equipment page uses the equipment background but the mindfulness title and subtitle
        // strings.
        TaiChiMaleStoriesPage.EQUIPMENT -> {
          StoriesImagePage(
            backgroundRes = R.drawable.img_stories_tai_chi_s_male_equipment_bg,
            title = stringResource(R.string.welcome_stories_tai_chi_mindfulness_title),
            subtitle = stringResource(R.string.welcome_stories_tai_chi_mindfulness_subtitle),
            contentPadding = paddingValues,
          )
        }
        TaiChiMaleStoriesPage.PROGRESS -> {
          // Binding screenType lets each branch pass the smart-cast subtype: WorkoutsProgress gets
          // the progress section with the welcome gradient stops, ProgramSettings gets the welcome
          // section in the accent colour.
          when (val screenType = viewState.programPreviewScreenType) {
            is ProgramViewState.WorkoutsProgress -> {
              ProgressSection(
                title = stringResource(R.string.welcome_stories_workouts_progress_title),
                subtitle = stringResource(R.string.welcome_stories_workouts_progress_subtitle_consistency),
                screenType = screenType,
                gradientStops = WelcomeGradientStops.gradientColorStops,
                contentPadding = paddingValues,
              )
            }
            is ProgramViewState.ProgramSettings -> {
              WelcomeSection(
                screenType = screenType,
                accentColor = LocaleTheme.colorsLocal.current.storiesAccent,
                contentPadding = paddingValues,
              )
            }
          }
        }
        // DONE page shows the get-ready title over the start-workout background.
        TaiChiMaleStoriesPage.DONE -> {
          StoriesHeaderPage(
            backgroundRes = R.drawable.img_stories_tai_chi_s_male_start_workout_bg,
            title = stringResource(R.string.welcome_stories_get_ready_title),
            subtitle = stringResource(R.string.welcome_stories_get_ready_subtitle),
            contentPadding = paddingValues,
          )
        }
      }

      // System back runs the back action, or closes the stories when there is none.
      BackHandler {
        scope.launch {
          // Binding the action to a local lets the else branch call it without a null check.
          when (val action = viewState.backClicked) {
            null -> viewState.closeClicked.action()
            else -> action.action()
          }
        }
      }
    }
  )
}
