/*
 * Contract for enqueueing background work from a Context, with a replace flag.
 */
package app.bracelets.work

import android.content.Context

interface WorkEnqueuer {

    fun beginEnqueueingWork(context: Context, replace: Boolean)
}
