package app.injection;

import com.jalvivo.obvibex.moretab.screens.MoreTabFragment;

import dagger.android.AndroidInjector;
import moretab.ViewStateFactory;

/**
 * Gives the More tab fragment the view model factory its subcomponent factory built.
 */
public final class MoreTabMembersInjector implements AndroidInjector<MoreTabFragment> {
    public ViewStateFactory presenter;

    @Override
    public void inject(MoreTabFragment fragment) {
        fragment.viewStateFactory = presenter;
    }
}
