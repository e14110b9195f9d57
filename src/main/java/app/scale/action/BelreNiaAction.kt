/*
 * Groups activation and deactivation actions in one sealed hierarchy, and each one is a
 * ConsentAction and so a ReduxAction.
 */
package app.scale.action

import deactivation.DeactivationScenario

public sealed class BelreNiaAction : ConsentAction {

    internal sealed class Activation : BelreNiaAction() {

        /**
         * screenNameSource is optional and is null when the caller leaves it out.
         */
        public data class Activate(
            val macAddress: String,
            val screenNameSource: String? = null
        ) : Activation()
    }

    internal sealed class Deactivation : BelreNiaAction() {

        public data class Deactivate(val deactivationScenario: DeactivationScenario) :
            Deactivation()
    }
}
