/*
 * Exception that carries the message of a failed Zendesk request creation.
 */
package com.jalvivo.obvibex.sdk.management.zendesk.error

internal class ZendeskCreateRequestError(message: String) : Exception(message)
