/*
 * One shared exception instance without message; its stack trace comes from first initialization.
 */
package com.jalvivo.obvibex.reduxcore.b2b.exceptions

object NoAvailableChatsException : Exception()
