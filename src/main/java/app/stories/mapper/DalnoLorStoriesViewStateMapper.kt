package app.stories.mapper

import app.redux.ActionDispatcher
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings

/**
 * Holds the dispatcher that the DalnoLor callback classes send their actions through.
 */
class DalnoLorStoriesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val dateFormatProvider: DateFormatProvider
)
