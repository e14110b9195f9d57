/*
 * UI effects for popups; the only one requests the recovery info popup.
 */
package app.trainings

import redux.UiEffect

internal sealed class PopupEvent : UiEffect {
    data object ShowRecoveryInfoPopup : PopupEvent()
}
