/*
 * Holds the string source and the action dispatcher used by SyvoTraFlowCollector's callbacks.
 */
package syvotra

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

internal class SyvoTraViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
