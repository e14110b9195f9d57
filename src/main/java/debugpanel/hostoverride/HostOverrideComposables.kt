package debugpanel.hostoverride

import app.norralin.EmptySearchLambda

object HostOverrideComposables {
    /**
     * This single shared instance is created on first access to the object.
     */
    val hostOverrideContent: f3.j_2 = f3.j_2(-682386393, false, EmptySearchLambda(1))
}
