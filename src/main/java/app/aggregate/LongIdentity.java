/*
 * Returns the argument as a Long; a non-Long or null throws.
 */
package app.aggregate;

public final class LongIdentity implements MillisMapper
{
    @Override
    public final Object invoke(Object o)
    {
        Long id = (Long) o;
        id.longValue();
        return id;
    }
}
