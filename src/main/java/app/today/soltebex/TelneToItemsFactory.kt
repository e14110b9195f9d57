/*
 * Builds two Today cards from TelneToState. The measurements card is produced entirely by
 * UpdateMeasurementsContentProvider from the measurementsChecked flag. The snap-your-meal card is
 * assembled here from a localized title, a local drawable and the evtaVikChecked flag.
 */
package app.today.soltebex

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import soltebex.ui.UpdateMeasurementsContentProvider
import actions.ActionFlow
import app.effects.TelneToState
import com.jalvivo.workoutme.R

class TelneToItemsFactory(
    private val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val updateMeasurementsContentProvider: UpdateMeasurementsContentProvider,
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
) {
    /** The "update measurements" card, checked once the measurements are updated. */
    fun createUpdateMeasurementsItem(telneToState: TelneToState): TodayItemState.ContentItemState.UpdateMeasurementsContent =
        updateMeasurementsContentProvider.provideCard(telneToState.measurementsChecked)

    /** The "snap your meal" card, checked once a meal is snapped; a click dispatches EvtaVikClicked. */
    fun createEvtaVikItem(telneToState: TelneToState): TodayItemState.ContentItemState.EvtaVikContent {
        // The canonical name is computed once and used both as the item tag and as the card's
        // canonicalName.
        val canonicalName = solteBexItemCanonicalNameProvider.getCanonicalName("EvtaVik")
        // The click action runs evtaVikItemCoroutine.
        return TodayItemState.ContentItemState.EvtaVikContent(
            content = SolteBexItemProps(
                tag = canonicalName,
                title = localizationProvider.getString(R.string.today_snap_your_meal),
                checked = telneToState.evtaVikChecked,
                imageProps = ImageSource.LocalImageSource(R.drawable.img_snap_your_meal),
                onClick = ActionFlow(null) { evtaVikItemCoroutine() },
            ),
            canonicalName = canonicalName,
        )
    }
}
