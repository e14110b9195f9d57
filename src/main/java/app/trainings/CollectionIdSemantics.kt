/*
 * Semantics lambda that stores the owner's id under a custom semantics key named collectionId on
 * whichever node applies it.
 */
package app.trainings

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CollectionIdSemantics(
    private val owner: CollectionItemProps,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics[SemanticsPropertyKey("collectionId")] = owner.id
    }
}
