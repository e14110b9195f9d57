package app.carousel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.nortetix.stories.FoodAndWaterPageInfoItem
import app.nortetix.stories.WelcomePageInfoItem
import app.nortetix.stories.WorkoutInfo
import app.render.composeBody

// The story pages called in their compiled forms (the home gym page content's Function4
// body passes the Composer and the changed/default flags); each draws the page of this package in that composer.

/** The welcome page: the info list under [padding] ([subtitle] and the trailing modifier are not given). */
fun InfoList(
    padding: PaddingValues,
    @DrawableRes headerImageRes: Int,
    subtitle: String?,
    title: String,
    items: List<WelcomePageInfoItem>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody {
    InfoList(modifier = (modifier ?: Modifier).padding(padding), headerImageRes = headerImageRes, title = title, subtitle = subtitle.orEmpty(), items = items)
}

/** The place-toggle page: [title] and [subtitle] (highlighted when [highlighted]), as SectionHeader draws them. */
fun InfoScreen(innerPadding: PaddingValues, highlighted: Boolean, title: String, subtitle: String, composer: Composer, changed: Int) =
    composer.composeBody { SectionHeader(innerPadding, highlighted, title, subtitle) }

/** The food and water page (the default mask leaves the title at its default). */
fun PreparationStories(
    innerPadding: PaddingValues,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes promo: Int,
    pageInfoItem: List<FoodAndWaterPageInfoItem>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody {
    PreparationStories(innerPadding = innerPadding, description = description, promo = promo, pageInfoItem = pageInfoItem)
}

/** The last page: its header image. */
fun PreparationExplore(padding: PaddingValues, @DrawableRes headerImageRes: Int, composer: Composer, changed: Int) =
    composer.composeBody { PreparationExplore(padding = padding, headerImageRes = headerImageRes) }

/** The get-started page: the workouts' previews. */
object CaltaTixComposables {
    @JvmStatic
    fun WorkoutPreviewsSection(changed: Int, composer: Composer, title: String, description: String, workoutPreviews: List<String>, innerPadding: PaddingValues) =
        composer.composeBody { WorkoutPreviewsSection(innerPadding = innerPadding, title = title, description = description, workoutPreviews = workoutPreviews) }

    /** The previews' grid (the compiled-form lambda `ListContentLambda` calls it so). */
    @JvmStatic
    fun WorkoutPreviewsRow(changed: Int, composer: Composer, modifier: Modifier, workouts: List<String>) =
        composer.composeBody { WorkoutPreviewsRow(workouts = workouts, modifier = modifier) }

    /** One preview's image, tinted unless [isUnlocked] (the compiled-form lambda `ButtonLambda` calls it so). */
    @JvmStatic
    fun CaltaTixImage(changed: Int, composer: Composer, modifier: Modifier, imageUrl: String, isUnlocked: Boolean) =
        composer.composeBody { CaltaTixImage(imageUrl = imageUrl, isUnlocked = isUnlocked, modifier = modifier) }
}

/** The balance pages: [title], [subtitle] and the balance cards. */
object CarouselItemComposables {
    /** Static under its plain name: the compiled-form lambda `ToolbarLambda` calls it so (an internal member's JVM name is mangled). */
    @JvmStatic
    @JvmName("TitledItemsSection")
    internal fun TitledItemsSection(changed: Int, composer: Composer, title: String, subtitle: String, items: List<BalanceCardItem>, innerPadding: PaddingValues) =
        composer.composeBody { EquipmentList(title, subtitle, items, innerPadding) }
}

/** The done page: the first workout's card. */
object StoriesDoneScreen {
    @JvmStatic
    fun StoriesDoneContent(
        innerPadding: PaddingValues,
        firstWorkoutInfo: WorkoutInfo,
        @DrawableRes workoutImageRes: Int,
        @StringRes descriptionRes: Int,
        composer: Composer,
        changed: Int,
    ) = composer.composeBody {
        StoriesDoneContent(innerPadding = innerPadding, firstWorkoutInfo = firstWorkoutInfo, workoutImageRes = workoutImageRes, descriptionRes = descriptionRes)
    }
}
