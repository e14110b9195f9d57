/*
 * Exposes an AppContainer's value field as a no-argument Kotlin function; each invoke reads the
 * field again, so later changes to it are seen.
 */
package app.chat.throttling;

import app.ui.typing.AppContainer;

import kotlin.jvm.functions.Function0;

public final class ValueGetter
        implements Function0
{
    public final AppContainer owner;

    public ValueGetter(AppContainer owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        return owner.value;
    }
}
