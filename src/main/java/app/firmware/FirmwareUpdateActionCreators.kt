/*
 * Singleton used as the receiver for firmware action-creator extension functions.
 */
package app.firmware

data object FirmwareUpdateActionCreators
