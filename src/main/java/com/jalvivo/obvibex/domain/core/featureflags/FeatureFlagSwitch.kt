/*
 * Holds a flag's on/off state, overwritten each time invoke's block runs.
 */
package com.jalvivo.obvibex.domain.core.featureflags

public class FeatureFlagSwitch {

    public var switchOn: Boolean = false

    public operator fun invoke(block: FeatureFlagSwitch.() -> Boolean) {
        switchOn = block.invoke(this)
    }
}
