/*
 * Throwable carrying only a caller-supplied message, overridden as a non-null String.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.exceptions

public class CountryCodeRequestException(override val message: String) : Throwable(message)
