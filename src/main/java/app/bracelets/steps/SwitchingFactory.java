/*
 * Produces one of two objects depending on kind. Kind 0 builds a StepsGoalHighlightsMapper from
 * strings, a new StepsGoalStatsMapper and a DashboardStatsMapper; every other kind builds a
 * SessionNavigator from the shared NavGraph, a DeepLinkNavigator and a Context. What primary and
 * context hold depends on kind.
 */
package app.bracelets.steps;

import android.content.Context;


import app.chat.session.SessionNavigator;
import app.locale.formatting.LocalizedStrings;
import app.navigation7.NavGraph;
import app.navigation7.NavGraphProviderFactory;
import app.navigation9.DeepLinkNavigator;
import app.providers.graph.DashboardStatsMapper;
import app.providers.graph.SettingsFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class SwitchingFactory implements Factory {
    public final int kind;
    public final Provider primary;
    public final Provider context;

    /**
     * Swaps its arguments into constructor order and fixes kind at 1, so create(ctx, nav) yields a
     * factory that returns a SessionNavigator.
     */
    public static SwitchingFactory create(InstanceFactory context, Provider primary) {
        return new SwitchingFactory(primary, context, 1);
    }

    public SwitchingFactory(Provider primary, Provider context, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 requires context to be a SettingsFactory; any other Provider fails here
                // with ClassCastException.
                return new StepsGoalHighlightsMapper(
                        (LocalizedStrings) this.primary.get(),
                        (StepsGoalStatsMapper) ClientFactory.Holder.INSTANCE.get(),
                        (DashboardStatsMapper) ((SettingsFactory) this.context).get()
                );
            default:
                return new SessionNavigator(
                        (NavGraph) NavGraphProviderFactory.NavGraphHolder.INSTANCE.get(),
                        (DeepLinkNavigator) this.primary.get(),
                        (Context) this.context.get()
                );
        }
    }
}
