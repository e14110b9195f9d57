/*
 * Single shared Throwable instance that signals a failed authorization and has no message.
 */
package com.jalvivo.obvibex.data.weltenex.rest.auth

internal object AuthorizationFailed : Throwable()
