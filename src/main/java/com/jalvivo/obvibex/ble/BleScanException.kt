/*
 * Exception for scan failures; the caller supplies the message text.
 */
package com.jalvivo.obvibex.ble

class BleScanException(message: String) : Exception(message)
