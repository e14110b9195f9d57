/*
 * Payload-free singleton action, compared by identity as a data object.
 */
package app.scale.action

internal data object OpenScaleMeasurementsDebugScreen : ConsentAction
