/*
 * Builds the office-workout card, which only users with an active business account see. It returns
 * null when the user isn't loaded or has no active business account. It returns the loading stub
 * while the collections are still loading. Otherwise it returns a workout item whose collection id
 * and image are chosen by gender and by the localization flags; clicking the item opens that
 * collection.
 */
package app.today.soltebex

import app.collections.CollectionsState
import app.home.actions.HomeAction
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import actions.ActionFlow
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import course.image.CourseImageMapper
import profilesync.LoadState
import user.isActiveBusinessAccount
import app.today.soltebex.TodayItemState as TodaySolteBexItemsValueObject
import app.today.soltebex.TodayItemState.LoadingStub as TodaySolteBexLoadingStubValueObject
import app.today.soltebex.TodayItemState.ContentItemState.WorkoutContent as WorkoutSolteBexItemValueObject

class SolteBexCollectionsFactory(
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    private val imagePropsFactory: CourseImageMapper,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {
    fun createItem(
        userPropertiesState: LoadState,
        collectionsState: CollectionsState,
    ): TodaySolteBexItemsValueObject? {
        val user = (userPropertiesState as? LoadState.Loaded)?.user
        // Returning null drops the card entirely, unlike the stub below, which holds its place.
        if (user == null || !user.account.isActiveBusinessAccount()) return null
        if (collectionsState !is CollectionsState.Loaded) return TodaySolteBexLoadingStubValueObject
        // The office workout collection differs by gender and localization
        val collectionId = when (user.gender) {
            // Right-to-left is checked before fallback, so a male user with both flags set gets
            // 104, and a male user with neither gets 99.
            Gender.MALE -> when {
                localizationProvider.isRightToLeft -> 104
                localizationProvider.isFallbackEnabled -> 124
                else -> 99
            }
            Gender.FEMALE, Gender.NON_BINARY -> when {
                localizationProvider.isRightToLeft -> 105
                localizationProvider.isFallbackEnabled -> 123
                else -> 100
            }
        }
        // When no collection has the chosen id, this is null and the card is still shown.
        val officeCollection = collectionsState.collections.firstOrNull { it.id == collectionId }
        val title = localizationProvider.getString(R.string.plan_office_workout_title)
        val description = localizationProvider.getString(R.string.plan_office_workout_description)
        val image = when (user.gender) {
            Gender.MALE -> ImageSource.LocalImageSource(R.drawable.img_office_workouts_male)
            Gender.FEMALE, Gender.NON_BINARY -> ImageSource.LocalImageSource(R.drawable.img_office_workouts_female)
        }
        val onClick = ActionFlow<suspend () -> Unit> {
            // The click dispatches only if the collection was found, and otherwise does nothing.
            officeCollection?.let {
                actionDispatcher.dispatch(HomeAction.CollectionWorkoutsClicked(collection = it))
            }
        }
        val solteBexItem = SolteBexItemProps(
            tag = "OfficeWorkout",
            title = title,
            checked = false,
            description = description,
            imageProps = image,
            onClick = onClick,
        )
        return WorkoutSolteBexItemValueObject(
            content = solteBexItem,
            canonicalName = solteBexItemCanonicalNameProvider.getCanonicalName("PlanCollection"),
        )
    }
}
