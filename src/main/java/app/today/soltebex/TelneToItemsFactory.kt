package app.today.soltebex

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import soltebex.ui.UpdateMeasurementsContentProvider

/**
 * Holds only its constructor dependencies and declares no members.
 */
class TelneToItemsFactory(
    private val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val updateMeasurementsContentProvider: UpdateMeasurementsContentProvider,
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider,
)
