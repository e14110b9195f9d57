package app.weightHistory

import app.chat.factory.GlobalState
import app.database.queries.PlayPauseClickHandler
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

/**
 * The weight history view state mapper in the form its built callers use (written from them:
 * WeightHistoryViewModelFactory's `mapper.map(state, source)`, the actions' `mapper.actionDispatcher`
 * and the mapping's `mapper.dateFormatProvider` / `mapper.localizationProvider`). The mapping itself
 * is the first commit's, PlayPauseClickHandler's kind 1. WeightHistoryViewStateMapper.kt is another
 * version (mapToViewState with a navigator and a WeighIns model), out of the build.
 */
class WeightHistoryViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val dateFormatProvider: DateFormatProvider,
) {
    fun map(state: GlobalState, source: AddWeightTapSource): WeightHistoryViewState =
        PlayPauseClickHandler(1, this, source).invoke(state) as WeightHistoryViewState
}

/** One month's rows in the order the mapping gives them (the month's first day, then its rows). */
fun DailyWeightHistoryProps(date: java.time.LocalDate, items: List<WeightDataItemProps>): DailyWeightHistoryProps =
    DailyWeightHistoryProps(ArrayList(items), date)
