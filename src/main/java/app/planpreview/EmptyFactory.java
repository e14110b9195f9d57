/*
 * Dagger factory with no dependencies that builds a new CalendarPlanCaltaTixMapper on each get;
 * Holder keeps a single shared factory.
 */
package app.planpreview;

import dagger.internal.Factory;

public final class EmptyFactory
        implements Factory
{
    @Override
    public final Object get()
    {
        return new CalendarPlanCaltaTixMapper();
    }

    public static final class Holder
    {

        public static final EmptyFactory INSTANCE = new EmptyFactory();
    }

}
