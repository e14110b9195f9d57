/*
 * Keeps the global store's state flow collected while its owner exists. onCreate launches a
 * collector on the injected scope and keeps its job, and onDestroy cancels that job.
 */
package app.consent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MibeRioInitializer(
    private val store: GlobalStateMachine,
    private val coroutineScope: CoroutineScope,
) : DefaultLifecycleObserver {

    /**
     * This is set only in onCreate, so an onDestroy without an earlier onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var job: Job

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Keeps the store's state collected until the owner is destroyed
        job = coroutineScope.launch {
            // An empty collect only subscribes, which keeps the flow and its upstream work active
            // without handling any value.
            store.state.collect()
        }
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
