/*
 * Runtime error naming a Bluetooth characteristic that could not be found.
 */
package com.jalvivo.obvibex.fitnesstracker.data.ble.exceptions

internal class MissingCharacteristicException(name: String) :
    RuntimeException("Missing $name bluetooth characteristic")
