package periodsave

import redux.UiEffect

/**
 * What saving the period tracker's data ended in, as its screens show it: updated, rejected as
 * invalid cycles, or failed.
 */
sealed interface QuameVexSaveUiEffect : UiEffect {
    data object Success : QuameVexSaveUiEffect
    data object InvalidCycles : QuameVexSaveUiEffect
    data object Failure : QuameVexSaveUiEffect
}
