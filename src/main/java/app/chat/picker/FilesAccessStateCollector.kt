/*
 * Builds a FilesAccessResumeObserver from the scope, context and onAccessChanged callback and
 * passes it to the owner's lifecycle. It then queues, through runDeferred, an
 * ObserverDisposeAction that holds that same owner and observer instance.
 */
package app.chat.picker

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState
import io.getstream.chat.android.ui.common.permissions.FilesAccess

internal class FilesAccessStateCollector(
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val onAccessChanged: (FilesAccess) -> Unit,
) {

    // Keeps the observer attached until the scope is disposed.
    suspend fun collect(scope: MutableState) {
        val observer = FilesAccessResumeObserver(scope, context, onAccessChanged)
        lifecycleOwner.lifecycle.a(observer)
        scope.runDeferred(ObserverDisposeAction(0, lifecycleOwner, observer))
    }
}
