package calorie.search.ui

import app.calories.CalorieTrackerSearchState
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerServing
import app.factories6.FeatureAccessState
import app.ui.model.ScreenItem
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchItemMapper
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.ManualSearchState
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2
import com.jalvivo.obvibex.reduxcore.calories.SearchStatus
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import units.DishWeightConverter
import java.util.Locale

// The names SearchViewStateMapper reads the built search slice and helpers by (written from that
// caller): each is the built member of the same meaning.

/** The portions picked for logging (the search's logging list). */
val ManualSearchState.suggestions: List<CalorieTrackerDishPortion> get() = portions

/** Where the search stands: in progress until its result is in. */
val ManualSearchState.status: SearchStatus get() = searchStatus

/** Nothing in the state tells of a running barcode scan: the search screen shows none. */
val ManualSearchState.isScanning: Boolean get() = false

/** The input the result was found for. */
fun SearchResult2.searchInput(): ScanValue = searchInput

/** The meal's components: the suggested dish ids per meal type. */
val CalorieTrackerSearchState.mealComponents: Map<CalorieTrackerMealType, List<Int>> get() = suggestions

/** Nothing in the state tells that the search was opened from the added-food cart. */
val CalorieTrackerState.Loaded.isGotoFromAddedCart: Boolean get() = false

val FeatureAccessState.enabledFeatures: Set<com.jalvivo.obvibex.featureflags.domain.model.Feature> get() = availableFeatures

/** The app's locale setting. */
val DeviceSettingsState.locale: LocaleSettingsState get() = localeSettingsState

/** The device has a camera (DeviceInfoProvider's isActive). */
fun ScreenItem.hasCamera(): Boolean = isActive

fun DishWeightConverter.toOunces(rawValue: Double, system: MeasurementSystem, dishType: DishType): Double =
    toOunces(rawValue, system, dishType)

fun NumberFormatter.formatNumberWithDefaultDigits(value: Number, locale: Locale, minimum: Int, maximum: Int): String =
    formatNumberWithDefaultDigits(value, locale, minimumFractionDigits = minimum, maximumFractionDigits = maximum)

/** The item mapper's row in the names SearchViewStateMapper calls it by. */
fun CalorieTrackerSearchItemMapper.buildSearchItemState(
    dishPortion: CalorieTrackerDishPortion,
    dish: CalorieTrackerDish,
    serving: CalorieTrackerServing?,
    calorieUnit: CalorieUnit,
    measurementSystem: MeasurementSystem,
    locale: Locale,
): CalorieTrackerSearchViewState.FoodItem = buildSearchItemState(dishPortion, dish, serving, calorieUnit, measurementSystem, locale)

/** The whole screen state for [globalState] (CalorieTrackerSearchViewStateFactory's mapper): SearchViewStateMapper over this item mapper. */
fun CalorieTrackerSearchItemMapper.mapToViewState(globalState: app.chat.factory.GlobalState): CalorieTrackerSearchViewState =
    SearchViewStateMapper(this)(globalState)
