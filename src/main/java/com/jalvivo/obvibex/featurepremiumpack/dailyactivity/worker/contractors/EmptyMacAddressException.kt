/*
 * Unchecked exception with a fixed message saying assignedHardwareMacAddress is null.
 */
package com.jalvivo.obvibex.featurepremiumpack.dailyactivity.worker.contractors

class EmptyMacAddressException : RuntimeException(
    "assignedHardwareMacAddress is null"
)
