/*
 * Copies presenter, a MyProgressStoreFactory, into the MyProgressFragment's factory field; if
 * presenter was never set, the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressFragment;

import myprogress.MyProgressStoreFactory;
import dagger.android.AndroidInjector;

public final class MyProgressMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        ((MyProgressFragment) obj).factory = this.presenter;
    }

    public MyProgressStoreFactory presenter;
}
