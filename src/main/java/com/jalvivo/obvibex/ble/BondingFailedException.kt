/*
 * Exception whose message is always the fixed text "Bonding failed".
 */
package com.jalvivo.obvibex.ble

class BondingFailedException : Exception("Bonding failed")
