/*
 * Builds the Today-list state for the update-measurements card from localized strings, a local
 * image and the caller's checked flag. One canonical-name lookup for the key "UpdateMeasurements"
 * feeds both the item tag and the state's canonicalName. The click handler dispatches an action
 * through the injected dispatcher.
 */
package soltebex.ui

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import com.jalvivo.workoutme.R
import app.locale.formatting.LocalizedStrings
import app.today.soltebex.CanonicalNameProvider
import app.today.soltebex.ImageSource
import app.today.soltebex.SolteBexItemProps
import app.today.soltebex.TodayItemState
import app.effects.TelneToAction
import app.redux.ActionDispatcher

class UpdateMeasurementsContentProvider(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
) {

    fun provideCard(isItemChecked: Boolean): TodayItemState.ContentItemState.UpdateMeasurementsContent {
        // The name is resolved once and reused, so the props tag and the card's canonicalName
        // always carry the same value.
        val canonicalName = solteBexItemCanonicalNameProvider.getCanonicalName("UpdateMeasurements")
        return TodayItemState.ContentItemState.UpdateMeasurementsContent(
            content = SolteBexItemProps(
                checked = isItemChecked,
                imageProps = ImageSource.LocalImageSource(R.drawable.img_measure_grey),
                title = localizationProvider.getString(R.string.today_update_measurements, *emptyArray<Any>()),
                description = localizationProvider.getString(R.string.today_update_measurements_description),
                onClick = ActionFlow(null) {
                    // Each click sends the same action with FOR_ME as the screen source.
                    actionDispatcher.dispatch(TelneToAction.UpdateMeasurementsClicked(MeasureUpdateScreenSource.FOR_ME))
                },
                tag = canonicalName
            ),
            canonicalName = canonicalName
        )
    }
}
