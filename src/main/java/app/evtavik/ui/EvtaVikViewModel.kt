/*
 * Exposes the action dispatcher and effects provider as public values, so the evtaVik extension
 * functions can dispatch through them.
 */
package app.evtavik.ui

import androidx.lifecycle.ViewModel
import app.redux.ActionDispatcher
import redux.UiEffectsProvider

class EvtaVikViewModel(
    val actionDispatcher: ActionDispatcher,
    val uiEffectsProvider: UiEffectsProvider
) : ViewModel()
