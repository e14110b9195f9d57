/*
 * Builds a new NavigatorHolder around the AppNavigator that the held NavigatorFactory creates, so
 * each get() call also builds a new AppNavigator.
 */
package app.navigation7;

import dagger.internal.Factory;

public final class NavGraphFactory implements Factory<NavigatorHolder> {

    public final NavigatorFactory graphHolder;

    public NavGraphFactory(NavigatorFactory graphHolder) {
        this.graphHolder = graphHolder;
    }

    @Override
    public NavigatorHolder get() {
        return new NavigatorHolder(graphHolder.get());
    }
}
