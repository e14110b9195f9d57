/*
 * Renders the recommended meal-plan screen by switching on a view state with four cases: empty,
 * loading, loaded and error. The empty case requests a load once, and the loaded case reports a
 * screen view once. The loaded case then shows a header for the recommended plan above a list of
 * predefined plans. The error case offers back and retry. Every click runs the state's action
 * inside a coroutine launched from one scope, which is created at the top composable and passed
 * down to the branches that handle clicks.
 */
package app.mealplan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.workoutme.R
import app.appbar.TopBar
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction.IconAction
import app.ui.components3.VisibilityMode
import app.theme.colorsLocal
import app.theme.typographyLocal
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uikit.indexTag

// Meal plans filled with random values.
val testMealPlans = listOf(
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
    MealPlanPreviewItemModel(
        mealPlanId = Random.nextInt(1000, 9999).toString(),
        title = "Test name ${Random.nextInt(1, 100)}",
        durationDays = Random.nextInt(10, 30),
        calories = Random.nextInt(1500, 3000),
        dietType = DietType.DiabetesType1
    ),
)

@Composable
internal fun RecommendedMealPlansContent(viewState: RecommendedMealPlansViewState) {
    // The scope is remembered here and shared by all branches, so launched actions survive
    // recomposition but are cancelled once this composable leaves composition.
    val contentScope = rememberCoroutineScope()
    // Only the loaded and error branches get the scope, because the empty and loading branches
    // have no click handlers.
    when (viewState) {
        is RecommendedMealPlansViewState.Empty -> EmptyContent(viewState)
        is RecommendedMealPlansViewState.Loading -> MealPlanPickerLoading(viewState)
        is RecommendedMealPlansViewState.Loaded -> MealPlanPickerContent(viewState, contentScope)
        is RecommendedMealPlansViewState.Error -> ErrorContent(viewState, contentScope)
    }
}

@Composable
private fun EmptyContent(emptyState: RecommendedMealPlansViewState.Empty) {
    // LaunchedEffect keyed on Unit runs once each time this branch enters composition, not on
    // every recomposition, so the load is requested once while the state stays Empty.
    LaunchedEffect(Unit) { emptyState.loadMealPlans.action() }
    // The container gets an empty content slot and no top bar, so nothing is visible until the
    // state changes.
    ContentContainer(content = {})
}

@Composable
private fun MealPlanPickerContent(
    pickerState: RecommendedMealPlansViewState.Loaded,
    contentScope: CoroutineScope,
) {
    // Because the key is Unit and a Loaded-to-Loaded update keeps this branch in composition,
    // screenViewed fires only when the screen switches into Loaded from another state. For
    // example, Loading then Loaded then Loaded fires it once.
    LaunchedEffect(Unit) { pickerState.screenViewed.action() }
    // The back action is read from the state before the lambda is built. Passing a non-null lambda
    // makes ScreenTopBar show the titled bar with a back icon.
    ContentContainer(
        topBar = {
            val backAction = pickerState.backClicked
            ScreenTopBar(pickerState.screenTitle) { contentScope.launch { backAction.action() } }
        },
        content = { MealPlanListContent(pickerState, contentScope) },
    )
}

@Composable
private fun MealPlanListContent(
    pickerState: RecommendedMealPlansViewState.Loaded,
    contentScope: CoroutineScope,
) {
    // The header and the list both call mealPlanClicked with a plan id, so a tap on the
    // recommended plan is handled the same way as a tap on any list item.
    val recommendedPlan = pickerState.recommendedPlan
    RecommendedPlanHeader(
        title = recommendedPlan.title,
        subtitle = pickerState.recommendedPlanSubtitle,
        imageUrl = pickerState.recommendedPlanImageUrl,
        onClick = {
            contentScope.launch { pickerState.mealPlanClicked.action(recommendedPlan.mealPlanId) }
        },
    )

    PredefinedMealPlansList(
        mealPlans = pickerState.items,
        onMealPlanClick = { item ->
            contentScope.launch { pickerState.mealPlanClicked.action(item.mealPlanId) }
        },
        modifier = Modifier
    )
}

@Composable
private fun MealPlanPickerLoading(loadingState: RecommendedMealPlansViewState.Loading) {
    // The loading branch has no top bar and no scope, so nothing on it can trigger an action.
    ContentContainer(
        content = { MealPlanLoadingContent(loadingState) },
    )
}

@Composable
private fun ErrorContent(
    errorState: RecommendedMealPlansViewState.Error,
    contentScope: CoroutineScope,
) {
    // Back and retry are launched on the shared scope. If the screen leaves composition, a retry
    // still running is cancelled with it.
    ContentContainer(
        topBar = {
            val backAction = errorState.backClicked
            ScreenTopBar(errorState.screenTitle) { contentScope.launch { backAction.action() } }
        },
        content = {
            val retryAction = errorState.retryClicked
            MealPlanErrorContent(errorState.errorType, onRetryClick = { contentScope.launch { retryAction.action() } })
        },
    )
}

@Composable
private fun ScreenTopBar(title: String, backClicked: (() -> Unit)?) {
    // Both callers in this file pass a non-null lambda. The null branch renders a TopBar with
    // NeverVisible, which still takes the title but is never shown.
    if (backClicked != null) {
        TitledTopAppBar(
            title = title,
            navAction = IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = backClicked
            ),
            visibilityMode = VisibilityMode.AlwaysVisible
        )
    } else {
        TopBar(
            title = title,
            visibility = VisibilityMode.NeverVisible,
        )
    }
}

@Composable
fun RecommendedPlanHeader(
    title: String,
    subtitle: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The order of the modifiers matters. Background comes before padding, so the card colour and
    // the 12dp corners also cover the 32dp vertical padding. Clickable also comes before padding,
    // so taps anywhere on the padded card trigger onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorsLocal.current.cardBackground, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 32.dp)
            .testTag("recommendedMealPlanTestTag")
        ,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.meal_plan_your_recommended_plan),
            color = colorsLocal.current.textSecondary,
            style = typographyLocal.current.titleMedium
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = title,
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.titleMedium
        )
        Spacer(Modifier.height(12.dp))
        // The image uses the plan title as its content description. Its horizontal padding keeps
        // 50dp clear on each side, so it is 100dp narrower than the card.
        AsyncImage(
            model = imageUrl,
            contentDescription = title,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 50.dp)
                .aspectRatio(1f)
        )
        Spacer(Modifier.height(16.dp))
        // The subtitle is taken as given from the caller, which builds it from the state's
        // recommendedPlanSubtitle and not from the plan model.
        Text(
            text = subtitle,
            color = colorsLocal.current.textSecondary,
            style = typographyLocal.current.bodySmall
        )
    }
}

@Composable
fun MealPlanPickerItem(
    title: String,
    subtitle: String,
    coverUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    index: Int
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .testTag("${title}MealPlanTestTag")
            .indexTag(index)
        ,
        horizontalAlignment = Alignment.Start
    ) {
        // The box has a fixed height of 200dp and 20dp of vertical padding, so the cover image is
        // limited to the 160dp left inside it. Background is applied before padding, so the
        // image-background colour fills the full 200dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .background(colorsLocal.current.imageBackground, RoundedCornerShape(12.dp))
                .padding(vertical = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // Without its own padding, the cover image can use the full width of the box, unlike
            // the header image.
            AsyncImage(
                model = coverUrl,
                contentDescription = title,
                modifier = Modifier
                     .fillMaxSize()
                     .aspectRatio(1f),
            )
        }
        Spacer(Modifier.height(16.dp))
        // The item title uses headlineLarge while the header title uses titleMedium, so list
        // titles are styled larger than the recommended plan's name.
        Text(
            text = title,
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.headlineLarge
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = colorsLocal.current.textSecondary,
            style = typographyLocal.current.bodyMedium
        )
    }
}
