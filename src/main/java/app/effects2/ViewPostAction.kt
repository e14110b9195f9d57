/*
 * Two callbacks: one registers an InitSessionEffect on a builder block, and the other runs a
 * function on the thread that owns the runner's view.
 */
package app.effects2

import android.os.Looper
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.ui.compose7.ScrollCheckTask
import app.views.ViewCallbackRunner
import kotlin.Unit

class ViewPostAction(
    val dependencies: AppDependencies
) : Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {
    override fun invoke(scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        scope.addUnordered(AppDependencies.InitSessionEffect(dependencies))
    }
}
class ViewPostAction1(
    val runner: ViewCallbackRunner
) : Function1<Function0<Unit>, Unit> {
    override operator fun invoke(function: Function0<Unit>) {
        val view = runner.view
        // Runs right away on the view's looper thread, otherwise posts to the view's handler
        if (view.handler?.looper == Looper.myLooper()) {
            function.invoke()
        } else {
            // With no handler, nothing is posted and the function is dropped, unless the caller
            // also has no looper; then null equals null above and the function runs at once.
            view.handler?.post(ScrollCheckTask(0, function))
        }
    }
}
