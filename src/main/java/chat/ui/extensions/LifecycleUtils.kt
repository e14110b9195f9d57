package chat.ui.extensions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import app.channel.delete.CancelDowngradeLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Adds [source], collected in [context], as a source of this mediator and
 * registers a completion handler on the job of [context].
 */
internal fun <T, S> MediatorLiveData<T>.observeChanges(
    context: CoroutineContext,
    source: Flow<S>,
    onChanged: CancelDowngradeLambda.ChangeListener
) {
    val liveData = source.asLiveData(context)

    l(liveData, onChanged)

    // If the context has no Job job, no completion handler is registered.
    context[Job.Key]?.invokeOnCompletion(ChangeObserver(this, liveData))
}
