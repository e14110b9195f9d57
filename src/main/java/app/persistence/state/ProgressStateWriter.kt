/*
 * Mode 0 writes a PageStateEntity through a ProgressStateDaoImpl's pageStateAdapter on the
 * supplied connection and returns the adapter's result. Any other mode launches a
 * BluetoothEnableRequestCoroutine in a CoroutineScope for the ActivityResult argument. first and
 * second carry the values each branch captures, so their types must match the mode.
 */
package app.persistence.state

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.progress.model.PageStateEntity
import app.scale.connecterror.BluetoothEnableRequestCoroutine
import app.scale.connecterror.ScaleConnectionErrorViewState
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

class ProgressStateWriter(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> return (first as ProgressStateDaoImpl).pageStateAdapter.write(value as SQLiteConnection, second as PageStateEntity)
            else -> {
                (first as CoroutineScope).launch {
                    BluetoothEnableRequestCoroutine(
                        second as ScaleConnectionErrorViewState,
                        value as ActivityResult
                    ).invoke()
                }
                // Returns without waiting for the launched coroutine.
                return Unit
            }
        }
    }
}
