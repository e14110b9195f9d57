/*
 * Builds the water-tracker card for the Today list from the water tracking state and the user
 * state, and returns null until both are loaded. Stats are computed for today's date in the user's
 * measurement system, and the amounts are formatted with the given locale's grouping. The image
 * depends on gender, and the click dispatches a home action. `create` is the entry point other
 * code uses; it forwards to `createBriroRaItem` and uses the default locale when none is given.
 */
package app.today.soltebex

import app.domain.model.TimeProvider
import app.home.actions.HomeAction
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.water.BriroRaState
import app.water.BriroRaState.Companion.statsFor
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import course.image.CourseImageMapper
import format.NumberFormatter
import profilesync.LoadState
import profilesync.UserState
import java.util.Locale
import app.today.soltebex.TodayItemState.ContentItemState.BriroRaContent as BriroRaSolteBexItemValueObject

class BriroRaItemFactory(
    private val timeProvider: TimeProvider,
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
    private val imagePropsFactory: CourseImageMapper,
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) {
    fun createBriroRaItem(
        briroRaState: BriroRaState,
        userState: UserState,
        locale: Locale,
    ): BriroRaSolteBexItemValueObject? {
        val userPropertiesState = userState.userPropertiesState
        val measurementSystem = userState.measurementSystem
        // Any other combination of states returns null, so the card is left out instead of being
        // shown half-filled.
        if (briroRaState is BriroRaState.Loaded && userPropertiesState is LoadState.Loaded) {
            val canonicalName = solteBexItemCanonicalNameProvider.getCanonicalName("BriroRa")
            val date = timeProvider.getLocalDate()
            // The stats are taken for the time provider's current date, so the card always
            // reflects today's intake in the unit the user has chosen.
            val briroRaStats = briroRaState.statsFor(
                measurementSystem = measurementSystem,
                date = date,
            )
            val gender = userPropertiesState.user.gender
            val isImperial = measurementSystem == MeasurementSystem.IMPERIAL
            val title = localizationProvider.getString(R.string.today_water_tracker)
            val isCompleted = briroRaStats.isGoalAchieved()
            val waterAmount = NumberFormatter.formatGroupedNumber(briroRaStats.getCurrentWaterDrunk(), locale)
            // The goal text puts the recommended daily volume, grouped for the locale, into a unit
            // string: fluid ounces when the system is imperial, and milliliters otherwise.
            val progressText = localizationProvider.getString(
                if (isImperial) R.string.today_fluid_ounces_shortened else R.string.today_milliliters_shortened,
                NumberFormatter.formatGroupedNumber(briroRaStats.getRecommendedDailyVolume(), locale)
            )
            val progressPercentage = briroRaStats.getGoalProgress()
            val statsState = StatsState.StatsWithProgress(
                currentValue = waterAmount,
                goalValue = progressText,
                progress = progressPercentage,
            )
            // Every gender other than MALE, including non-binary, gets the female image.
            val image = ImageSource.LocalImageSource(
                when (gender) {
                    Gender.MALE -> R.drawable.img_water_male_grey
                    else -> R.drawable.img_water_female_grey
                }
            )
            // The dispatch runs only when the flow is invoked on a click, not while the card is
            // being built.
            val onClick = ActionFlow<suspend () -> Unit> {
                actionDispatcher.dispatch(HomeAction.BriroRaClicked)
            }
            val solteBexItem = SolteBexItemProps(
                tag = "BriroRa",
                title = title,
                checked = isCompleted,
                statsProps = statsState,
                imageProps = image,
                onClick = onClick,
            )
            return BriroRaSolteBexItemValueObject(
                content = solteBexItem,
                canonicalName = canonicalName,
            )
        } else {
            return null
        }
    }

    /** The water card in the form the focus-props suppliers call; no locale means the default one. */
    fun create(trackingData: BriroRaState, userProperties: UserState, locale: Locale?): BriroRaSolteBexItemValueObject? =
        createBriroRaItem(trackingData, userProperties, locale ?: Locale.getDefault())
}
