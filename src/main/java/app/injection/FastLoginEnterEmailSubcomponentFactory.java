/*
 * Hands each fast-login enter-email fragment a new FastLoginEnterEmailMembersInjector built
 * straight from the application component, with no per-screen factories assembled here.
 */
package app.injection;

import com.jalvivo.obvibex.emailauth.screens.fastlogin.enteremail.FastLoginEnterEmailFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class FastLoginEnterEmailSubcomponentFactory implements AndroidInjector.Factory<FastLoginEnterEmailFragment> {

    public final AppComponent appComponent;

    public FastLoginEnterEmailSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<FastLoginEnterEmailFragment> create(FastLoginEnterEmailFragment instance) {
        // Null fragments fail with NullPointerException; otherwise the argument is not used.
        Objects.requireNonNull(instance);
        return new FastLoginEnterEmailMembersInjector(appComponent);
    }
}
