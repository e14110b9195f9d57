/*
 * Callback over a captured value, chosen by selector. Selector 0 registers a SuspendStateStep
 * built from a captured ArcTail. Selector 1 forwards a single Uri result to a captured list
 * callback. Any other value registers a DelayedSoundsEffect for the stream from
 * store.soundsSource.observe().
 */
package app.di.factories

import android.net.Uri
import app.miberio.dsl.InStateBuilderBlock
import app.viewmodel.provider.DelayedSoundsEffect
import app.viewmodel.provider.WorkoutSoundsStore

public class UriResultHandler(
    @JvmField public val selector: Int,
    @JvmField public val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val middleware = captured as ArcTail
                val builder = o as InStateBuilderBlock
                InStateBuilderBlock.addHandler(builder, SuspendStateStep(middleware))
                return Unit
            }
            1 -> {
                val function = captured as (List<Uri>) -> Unit
                val uri = o as Uri?
                if (uri != null) {
                    // A null uri calls nothing; a non-null one arrives as a one-item list.
                    function(listOf(uri))
                }
                return Unit
            }
            else -> {
                val store = captured as WorkoutSoundsStore
                val builder = o as InStateBuilderBlock
                InStateBuilderBlock.addHandlerFor(builder, store.soundsSource.observe(), DelayedSoundsEffect(store))
                return Unit
            }
        }
    }
}
