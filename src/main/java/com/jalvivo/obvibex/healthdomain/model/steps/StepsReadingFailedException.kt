/*
 * Singleton exception reported when reading steps recorder data fails.
 */
package com.jalvivo.obvibex.healthdomain.model.steps

data object StepsReadingFailedException : Exception("Did not manage to read steps recorder data")
