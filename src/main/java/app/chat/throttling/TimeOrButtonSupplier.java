/*
 * Implements a no-argument Kotlin function whose result depends on the kind fixed at construction,
 * so one class serves as two different suppliers.
 */
package app.chat.throttling;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;

import kotlin.jvm.functions.Function0;

public final class TimeOrButtonSupplier
        implements Function0
{
    // 0 yields the current time, anything else the Intercom button value
    public final int kind;

    public TimeOrButtonSupplier(int i)
    {
        kind = i;
    }

    @Override
    public final Object invoke()
    {
        switch (kind) {
            case 0:
                // Boxed as a Long and read afresh on every invoke, so repeated calls return later
                // times.
                return System.currentTimeMillis();
            default:
                return IntercomPrimaryButton.a();
        }
    }
}
