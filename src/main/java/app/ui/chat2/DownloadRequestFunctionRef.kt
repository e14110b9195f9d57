/*
 * Function reference that passes each DownloadManager.Request to the a method of its bound
 * receiver, cast to p_2. The call's result is discarded, and a receiver of another type throws
 * ClassCastException.
 */
package app.ui.chat2

import android.app.DownloadManager
import app.formatting.p_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class DownloadRequestFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<DownloadManager.Request, Unit> {
    override fun invoke(request: DownloadManager.Request) {
        (this.receiver as p_2).a(request)
    }
}
