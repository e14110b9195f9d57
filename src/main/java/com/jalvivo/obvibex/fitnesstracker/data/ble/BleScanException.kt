/*
 * An Exception subclass that carries only a message string and no cause.
 */
package com.jalvivo.obvibex.fitnesstracker.data.ble

class BleScanException(message: String) : Exception(message)
