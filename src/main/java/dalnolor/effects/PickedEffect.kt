package dalnolor.effects

import redux.UiEffect

/**
 * The effects the cycle settings screen picks from the app's effect stream (UiEffectFlowCollector keeps these,
 * drops the rest). Written from its callers alone: no file names a member or an implementation.
 */
interface PickedEffect : UiEffect
