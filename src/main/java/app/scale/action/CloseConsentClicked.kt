/*
 * Action carrying both analytics and service checkbox states at close.
 */
package app.scale.action

internal data class CloseConsentClicked(val analyticsCheck: Boolean, val serviceCheck: Boolean) : ConsentAction
