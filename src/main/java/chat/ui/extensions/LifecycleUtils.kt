package chat.ui.extensions

import androidx.lifecycle.m0_2
import androidx.lifecycle.q_2
import app.channel.delete.CancelDowngradeLambda
import ng2.MappedItem
import ng2.SourceItem
import qg2.ChangeSource

/**
 * Adds [source], collected in [context], as a source of this mediator and
 * registers a completion handler on the job of [context].
 */
internal fun m0_2.observeChanges(
    context: MappedItem,
    source: ChangeSource,
    onChanged: CancelDowngradeLambda.ChangeListener
) {
    val liveData = q_2.a(source, context, 2)

    l(liveData, onChanged)

    // If the context has no SourceItem job, no completion handler is registered.
    context[SourceItem.Key]?.invokeOnCompletion(ChangeObserver(this, liveData))
}
