package app.progress3

import com.facebook.GraphRequestBatch

/**
 * The callback argument is not kept; only owner is stored.
 */
public class CallbackRunnable(
    callback: GraphRequestBatch.OnProgressCallback,
    val owner: com.facebook.ProgressOutputStream
) : Runnable
{
    override fun run()
    {
        // No callback is kept here, so running this always fails.
        throw NullPointerException()
    }
}
