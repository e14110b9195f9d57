/*
 * Routes one argument to a target chosen by a type code, casting both to the matching types.
 */
package app.scale.connecterror

class ActionDispatcher(private val type: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        // Code 0 launches the result launcher, any other code goes to the action handler, and
        // wrong types throw ClassCastException.
        when (type) {
            0 -> (target as androidx.activity.compose.ManagedActivityResultLauncher<app.cache.state.IntentSenderParams, *>).launch(p as app.cache.state.IntentSenderParams)
            else -> (target as app.ui.modifier.ActionHandler).handle(p as app.arrays.ActionEvent)
        }
    }
}
