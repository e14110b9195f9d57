/*
 * Declares an empty singleton object with no members or behavior.
 */
package hardware.state

data object HardwareActionCreators
