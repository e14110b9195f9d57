/*
 * Wraps a single MAC address string as ConnectDeviceUseCase's parameter.
 */
package app.bracelets

@JvmInline
value class ConnectDeviceRequest(val macAddress: String)
