/*
 * Runs a fallback callback only when its stored condition is false.
 */
package com.jalvivo.obvibex.domain.core.featureflags

public class FeatureFlagCondition(private val expression: Boolean) {

    public fun otherwise(otherwise: () -> Unit) {
        if (!expression) otherwise.invoke()
    }
}
