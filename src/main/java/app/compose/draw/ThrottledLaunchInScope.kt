package app.compose.draw

import actions.ActionFlow
import android.os.SystemClock
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its callers alone: a click handler that runs the action the property holds in [scope], taking
 * at most one click a second (as the list's ThrottledLaunchAction does).
 */
fun KProperty0<ActionFlow<suspend () -> Unit>>.throttledLaunchInScope(scope: CoroutineScope): () -> Unit {
    var lastClickTime: Long? = null
    return {
        val now = SystemClock.uptimeMillis()
        if (lastClickTime == null || now - lastClickTime!! > 1000) {
            lastClickTime = now
            scope.launch { get().action() }
        }
    }
}
