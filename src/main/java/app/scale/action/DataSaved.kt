/*
 * Action and UiEffect; distinct timestamps keep otherwise identical instances unequal, default 0.
 */
package app.scale.action

import redux.UiEffect

internal data class DataSaved(val timestamp: Long = 0) : ConsentAction, UiEffect
