/*
 * Exception with a fixed message saying the Health Connect client is unavailable.
 */
package com.jalvivo.obvibex.healthconnectcore.error

class HealthConnectClientError : Exception("Health Connect client is not available")
