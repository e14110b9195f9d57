package di.factory3

import app.chat.factory.GlobalState
import app.restart.ui.SwitchFunction1
import heightview.HeightViewState

/**
 * The height screen's mapper (StoreFactory hands `HeightDependencies::map` to HeightStateHolder):
 * the compiled-form mapping SwitchFunction1 holds for the height dependencies.
 */
fun HeightDependencies.map(state: GlobalState): HeightViewState =
    SwitchFunction1(3, this).invoke(state) as HeightViewState
