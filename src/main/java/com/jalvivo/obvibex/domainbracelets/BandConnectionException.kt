/*
 * Band connection failure holding its source and code; equal pairs compare equal.
 */
package com.jalvivo.obvibex.domainbracelets

data class BandConnectionException(val source: ConnectionFailSource, val errorCode: Int) : Throwable()
