/*
 * IllegalStateException whose message shows the given MAC address in brackets.
 */
package com.jalvivo.obvibex.fitnesstracker.domain.model

class FitnessTrackerDeviceNotFoundException(macAddress: String) :
    IllegalStateException("Device not found [$macAddress]")
