package app.progress3

import com.facebook.h_2
import com.facebook.k_2

/**
 * The callback argument is not kept; only owner is stored.
 */
public class CallbackRunnable(
    callback: h_2.b_2,
    val owner: k_2
) : Runnable
{
    override fun run()
    {
        // No callback is kept here, so running this always fails.
        throw NullPointerException()
    }
}
