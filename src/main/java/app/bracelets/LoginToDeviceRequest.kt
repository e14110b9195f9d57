/*
 * Wraps the single user id string a device login request carries.
 */
package app.bracelets

data class LoginToDeviceRequest(val userId: String)
