/*
 * Bundles the name mapper, sound pack resolver and action dispatcher the signals selector uses.
 */
package app.ui.compose8

import app.redux.ActionDispatcher
import app.workout.preview.SignalsSoundPackResolver

class SignalsSelectorDependencies(
    val soundPackNameMapper: SoundPackNameMapper,
    val signalsProvider: SignalsSoundPackResolver,
    val actionDispatcher: ActionDispatcher,
)
