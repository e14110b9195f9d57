/*
 * Action and UiEffect; as a data class, differing timestamps make instances unequal, the default 0
 * equal.
 */
package app.scale.action

import redux.UiEffect

internal data class ClearAllMeasurements(val timestamp: Long = 0) : ConsentAction, UiEffect
