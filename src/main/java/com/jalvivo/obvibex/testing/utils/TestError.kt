/*
 * A Throwable with a default message. As a data class, equality compares only message.
 */
package com.jalvivo.obvibex.testing.utils

data class TestError(override val message: String = "Test error message") : Throwable()
