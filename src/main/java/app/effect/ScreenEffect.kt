package app.effect

import redux.UiEffect

/**
 * The effect a screen is handed: the last UI effect from UiEffectsProvider, none before the first
 * (the steps dashboard's fragment collects it with null as the start).
 */
typealias ScreenEffect = UiEffect?
