/*
 * Tells in which step a connection failed: connect, login or scan.
 */
package com.jalvivo.obvibex.domain.core.error

public enum class ConnectionFailSource { CONNECT, LOGIN, SCAN, }
