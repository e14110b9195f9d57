/*
 * Action carrying whether the analytics box was checked on acceptance.
 */
package app.scale.action

internal data class AcceptConsentClicked(val analyticsChecked: Boolean) : ConsentAction
