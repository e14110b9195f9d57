/*
 * Callback combining two others: invoking it runs first, then second; if first throws, second does
 * not run.
 */
package app.compose.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function0

public class RunBothCallbacks(
    public val first: Function0<Unit>,
    public val second: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        this.first.invoke()
        this.second.invoke()
    }
}
