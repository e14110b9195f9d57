package app.ui.unusualweighins

import app.redux.ActionDispatcher
import app.formatting2.DateFormatProvider
import ui.training.labels.StringProvider

/**
 * Holds only dependencies; the MapToViewState lambdas reach actionDispatcher through it.
 */
internal class UnusualRenreLorViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val dateFormatProvider: DateFormatProvider,
    val stringResolver: StringProvider,
)
