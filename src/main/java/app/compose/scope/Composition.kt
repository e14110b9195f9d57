/*
 * Abstract contract for a composition. It covers its id, whether it is composing or applying,
 * invalidation tracking for ChallengesState scopes, subcomposition through SubcomposeRef, setting
 * content, and observing reads through a ReadObserver. Every member is abstract except
 * defaultScope, findObserver and the lifecycle hooks. Those have defaults: AppState.locals, null,
 * and empty bodies.
 */
package app.compose.scope

import app.restart.ui.ContentComposable
import challenges.ChallengesState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c_2
import app.arrays.ObjectList
import reads.ReadRecord
import kotlin.coroutines.CoroutineContext

abstract class Composition {

    abstract val id: Long

    /**
     * Reads AppState.locals on every access rather than caching it; subclasses may override to
     * supply their own locals.
     */
    open val defaultScope: ComposeLocals
        get() = AppState.locals

    abstract fun isComposing(): Boolean

    abstract fun hasPendingChanges(): Boolean

    abstract fun invalidate(scope: ChallengesState)

    abstract fun hasInvalidations(): Boolean

    abstract fun recordModifications(scope: ChallengesState, table: ContentComposable, arg: NorteTixAction<*>)

    abstract fun removeReference(reference: c_2)

    /**
     * The default reports no observer for any scope.
     */
    open fun findObserver(scope: ChallengesState): ContentComposable? = null

    abstract fun isApplying(): Boolean

    abstract fun subcompose(appServices: AppServices, reference: SubcomposeRef, content: ObjectList<c_2>): ObjectList<c_2>

    abstract fun getParentHandle(): ScopeHandle?

    abstract fun registerReference(appServices: AppServices)

    abstract fun registerInvalidation(state: ChapterState)

    abstract fun observe(observer: ReadObserver): BandEvent

    abstract fun unregisterInvalidation(state: ChapterState)

    open fun onReadsChanged(set: Set<ReadRecord>) {}

    open fun onApplied() {}

    open fun onLeave() {}

    abstract val effectContext: CoroutineContext

    abstract fun setContent(appServices: AppServices, content: @Composable () -> Unit)

    open fun onComposerReady(composer: Composer) {}

    open fun onSnapshot(composer: ComposerImpl) {}

    abstract fun setContentWithReference(appServices: AppServices, reference: SubcomposeRef, content: @Composable () -> Unit): ObjectList<c_2>
}
