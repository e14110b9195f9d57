/*
 * Builds the weight history screen state. History entries become month groups, and the net
 * difference becomes a signed display string. Each interaction becomes a callback object that
 * holds this mapper and dispatches through its public actionDispatcher.
 */
package app.weightHistory

import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class WeightHistoryViewStateMapper(
  val actionDispatcher: ActionDispatcher,
  private val localizationProvider: LocalizedStrings,
  private val dateFormatProvider: DateFormatProvider,
) {
  /**
   * Fetched from the provider on every access, not cached.
   */
  private val timeFormatter: DateTimeFormatter
    get() = dateFormatProvider.get(FormatStyle.SHORT)
  /**
   * Full month name pattern, also fetched on each access.
   */
  private val monthFormatter: DateTimeFormatter
    get() = dateFormatProvider.get("MMMM")

  /**
   * isRefreshing stays true while history is empty, even when no refresh is running.
   */
  fun mapToViewState(
    navigator: Navigator,
    addButtonSource: AddWeightTapSource,
    screenViewSource: AddWeightTapSource,
    weighIns: WeighIns,
    isImperial: Boolean,
    isProfileAvailable: Boolean,
    isWeightHistoryRefreshing: Boolean,
  ) = WeightHistoryViewState(
    navigator = navigator,
    weights = weighIns.history.mapToViewState(screenViewSource),
    weightDifference = weighIns.getWeightDifference(isImperial).orEmpty(),
    isImperial = isImperial,
    isContentVisible = isProfileAvailable,
    isRefreshing = weighIns.history.isEmpty() || isWeightHistoryRefreshing,
    statsBackground = ImageSpec.Url.SCALE_STATS_BACKGROUND,
    animationResource = AnimationResource.ANIM_SCALE_DETAILS,
    statsTitle = localizationProvider.localizedString(ScaleRS.string.scale_stats_title),
    statsProgress = localizationProvider.localizedString(ScaleRS.string.scale_stats_progress),
    backClicked = BackButtonClickedLambda(this),
    addButtonClicked = AddButtonClickedLambda(this, addButtonSource),
    weightsListViewed = MapToViewStateLambda1(
      this, weighIns.uncommonEntriesCount, screenViewSource
    )
  )

  /**
   * Groups entries by the year and month of weightDate, puts the newest month first, and orders
   * each group newest first. Example: two March entries and one February entry give March, with
   * its later entry on top, then February.
   */
  private fun List<SolriLor>.mapToViewState(screenViewSource: AddWeightTapSource): List<WeightHistoryItemViewState> =
    this.groupBy { solriLor -> YearMonth.from(solriLor.weightDate) }
      .toList()
      .sortedWith(YearMonthPairComparator())
      .map { (month, weighIns) ->
        WeightHistoryItemViewState(
          monthString = monthFormatter.format(month),
          items = weighIns
            .sortedWith(HistoryItemComparator())
            .map { solriLor ->
              WeightHistoryEntryViewState(
                id = solriLor.id,
                timestamp = timeFormatter.format(solriLor.loggedAt),
                addWeightSource = solriLor.logSource,
                weightDate = solriLor.weightDate,
                onClick = MapToViewStateLambda2(this@WeightHistoryViewStateMapper, screenViewSource),
                weight = solriLor.weight.format(),
                isUncommonSource = solriLor.isUncommonSource
              )
            }
        )
      }

  /**
   * Null when difference is null, and the caller shows that as an empty string. Metric values are
   * rounded with roundToDecimalPlace(1) before the sign checks, while imperial values are checked
   * unrounded.
   */
  private fun WeighIns.getWeightDifference(isImperial: Boolean): String? =
    difference?.let { difference ->
      val differenceInKg = if (!isImperial) difference.roundToDecimalPlace(1) else difference
      // Anything neither significantly negative nor significantly positive shows as a dash.
      when {
        differenceInKg.isSignificantlyNegative() ->
          differenceInKg.format(WeightUnit.FULL_NAME_WITH_UNARY_MINUS)
        differenceInKg.isSignificantly(minus = false) -> {
          // Positive values get a plus sign and are then wrapped in the localized plus-sign
          // template.
          val formatted = differenceInKg.format(WeightUnit.FULL_NAME_WITH_PLUS)
          localizationProvider.localizedString(LocalizedStrings.Arg(ScaleRS.string.scale_ros_format_plus_sign, formatted))
        }
        else -> "-"
      }
    }

  /**
   * True when logSource is one of UNCOMMON_ADD_WEIGHT_SOURCES.
   */
  private val SolriLor.isUncommonSource: Boolean get() = logSource in UNCOMMON_ADD_WEIGHT_SOURCES
}
