/*
 * Singleton exception reported when the steps recorder client cannot launch.
 */
package com.jalvivo.obvibex.healthdomain.model.steps

data object StepsRecorderClientException : Exception("Did not manage to launch steps recorder client")
