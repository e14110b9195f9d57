/*
 * Holds two shared ComposableLambdaImpl singletons; minutesLambda wraps ComposeLambda(0), the
 * short minutes label.
 */
package app.sleep.goal

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.chat.transform.UserMessageFilter

internal object SleepPreviewLambdas {
    @JvmField
    val defaultLambda = ComposableLambdaImpl(-155206432, false, UserMessageFilter(1))

    @JvmField
    val minutesLambda = ComposableLambdaImpl(-516336631, false, ComposeLambda(0))
}
