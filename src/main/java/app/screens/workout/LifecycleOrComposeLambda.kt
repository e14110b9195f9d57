/*
 * Shares one Function2 class between a lifecycle event handler (kind 0) and a composable call to
 * InfoItem (kind 1). The two public constructors fix the kind, so primary and secondary always
 * hold the pair that the matching branch casts. The handler reads the event from p2 and launches
 * LifecycleStartEffect or LifecycleStopEffect in the given scope. The composable branch reads the
 * Composer from p1.
 */
package app.screens.workout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.actions3.LifecycleActions
import androidx.compose.runtime.updateChangedFlags
import infoitems.InfoItem
import infoitems.InfoItemProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LifecycleOrComposeLambda private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(scope: CoroutineScope, actions: LifecycleActions) : this(0, scope, actions)
    /**
     * The Int argument is not stored; it only separates this constructor's signature from the
     * first one.
     */
    constructor(props: InfoItemProps, modifier: Modifier, ignored: Int) : this(1, props, modifier)

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // Lifecycle observer: starts or stops the actions on resume and pause
            0 -> {
                val coroutineScope = primary as CoroutineScope
                val actions = secondary as LifecycleActions
                val event = p2 as Lifecycle.Event

                // Each launch starts a separate coroutine and returns at once. A pause that
                // follows a resume quickly can therefore run the stop effect while the start
                // effect is still running. Events other than ON_RESUME and ON_PAUSE do nothing.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> coroutineScope.launch(block = LifecycleStartEffect(actions, null))
                    Lifecycle.Event.ON_PAUSE -> coroutineScope.launch(block = LifecycleStopEffect(actions, null))
                    else -> Unit
                }
                Unit
            }

            // Recomposition of the info item
            else -> {
                val props = primary as InfoItemProps
                val modifier = secondary as Modifier
                // The changed mask passed to InfoItem is updateChangedFlags(57), not the caller's
                // p2.
                InfoItem(props, modifier, p1 as Composer, updateChangedFlags(57))
                Unit
            }
        }
    }
}
