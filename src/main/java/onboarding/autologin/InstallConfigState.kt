/*
 * Models install-config loading as idle, loaded or failed; only the loaded case carries the
 * remarketing config and whether the web flow was passed, and toString prints short forms such as
 * Idle.
 */
package onboarding.autologin

import billing.pricing.PlayConfigBase

sealed class InstallConfigState {
    data class LoadedState(
        val remarketingConfig: PlayConfigBase,
        val wasWebFlowPassed: Boolean
    ) : InstallConfigState(){
        fun withWebFlowPassed(): LoadedState {
            return this.copy(wasWebFlowPassed = true)
        }

        override fun toString(): String =
            "Loaded(remarketingConfig=$remarketingConfig, wasWebFlowPassed=$wasWebFlowPassed)"
    }

    data object IdleState : InstallConfigState() {
        override fun toString(): String = "Idle"
    }

    data class ErrorState(val error: Throwable) : InstallConfigState() {
        override fun toString(): String = "Error(error=$error)"
    }

}
