/*
 * Bundles the collection mapper, localized strings, action dispatcher and recovery content
 * provider; the step classes dispatch their actions through its dispatcher.
 */
package trainings.recovery

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import app.trainings.CollectionItemsMapper

class RecoveryTrainingsContentMapper(val collectionItemsMapper: CollectionItemsMapper, val localizationProvider: LocalizedStrings, val actionDispatcher: ActionDispatcher, val recoveryContentProvider: RecoveryContentProvider)
