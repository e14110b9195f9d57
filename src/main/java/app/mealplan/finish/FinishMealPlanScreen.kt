/*
 * Draws the finished meal plan screen as a composable: a top bar, the plan image or a shimmer
 * placeholder, congratulation texts, and two buttons. Every user action (repeat, choose a new
 * plan, system back) is launched as a coroutine in one remembered scope, which calls the matching
 * ActionFlow from the view state. When afterPurchase is true, the repeat action runs as soon as
 * the screen enters composition, with no click. It runs again whenever afterPurchase changes back
 * to true.
 */
package app.mealplan.finish

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import androidx.activity.compose.BackHandler as ActionButton2
import ui.shimmer.ShimmerBox
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import kotlinx.coroutines.launch

@Composable
fun FinishMealPlanScreen(viewState: FinishMealPlanViewState, afterPurchase: Boolean) {
    // The scope survives recompositions and is cancelled when the screen leaves composition, so
    // actions started from clicks outlive the click callback but not the screen.
    val scope = rememberCoroutineScope()

    // The action is launched into the outer scope instead of running inside the effect, so a later
    // change of afterPurchase, which cancels this effect, does not cancel a repeat already in
    // progress.
    LaunchedEffect(afterPurchase) {
        if (afterPurchase) scope.launch { viewState.repeatThisPlanClicked.action() }
    }

    // The outer column fills the width, paints the theme background, and pads for the system bars
    // so content clears the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocaleTheme.colorsLocal.current.background, RectangleShape)
            .systemBarsPadding()
    ) {
        TitledTopAppBar(
            title = stringResource(id = com.jalvivo.workoutme.R.string.meal_plan_meals)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            // weight(1f) gives the image box all the vertical space left after the fixed spacers,
            // texts and buttons, so the image shrinks on short screens instead of pushing the
            // buttons off.
            Box(modifier = Modifier.weight(1f)) {
                // A null or empty URL skips the image request and falls through to the elvis
                // branch, which shows a shimmer indefinitely. A non-null URL always yields a
                // non-null let result, so the elvis branch is not used.
                viewState.mealPlanImage
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { url ->
                        val painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current).data(url).build(),
                            error = painterResource(com.jalvivo.workoutme.R.drawable.image_no_connection)
                        )
                        // Collecting the painter state as Compose state recomposes this box on
                        // each change between Empty, Loading, Success and Error.
                        val state by painter.state.collectAsState()

                        // Shimmer is shown until the painter has a result
                        if (state !is AsyncImagePainter.State.Empty && state !is AsyncImagePainter.State.Loading) {
                            // Both the loaded image and the error drawable are cropped to fill the
                            // box while keeping their aspect ratio.
                            Image(
                                painter = painter,
                                contentDescription = "Finished meal plan image",
                                modifier = Modifier.matchParentSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            ShimmerBox(Modifier.matchParentSize())
                        }
                } ?: ShimmerBox(Modifier.matchParentSize())
            }

            Spacer(modifier = Modifier.height(32.dp))

            // Test tags on the texts and buttons let UI tests find them regardless of the
            // localized strings.
            Text(
                stringResource(id = com.jalvivo.workoutme.R.string.meal_plan_congratulations),
                modifier = Modifier.testTag("completeMealPlanTitleTestTag"),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.titleMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(id = com.jalvivo.workoutme.R.string.meal_plan_congratulations_description),
                modifier = Modifier.testTag("completeMealPlanDescriptionTestTag"),
                color = LocaleTheme.colorsLocal.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.bodyLarge
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The click callbacks are not suspending, so each one hands its suspend action to the
            // remembered scope. This button runs the same action as the afterPurchase effect.
            ButtonIcon(
                text = stringResource(id = com.jalvivo.workoutme.R.string.meal_plan_repeat_current_plan),
                modifier = Modifier.testTag("repeatThisPlanButtonTestTag"),
                onClick = { scope.launch { viewState.repeatThisPlanClicked.action() } }
            )
            Spacer(modifier = Modifier.height(16.dp))
            IconButton(
                text = stringResource(id = com.jalvivo.workoutme.R.string.meal_plan_choose_new_diet),
                modifier = Modifier.testTag("chooseNewPlanButtonTestTag"),
                onClick = { scope.launch { viewState.chooseNewPlanClicked.action() } }
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // ActionButton2 is the androidx BackHandler. While this screen is composed, it intercepts
    // system back and runs the backClicked action in place of the default navigation.
    ActionButton2(
        onBack = { scope.launch { viewState.backClicked.action() } },
    )
}
