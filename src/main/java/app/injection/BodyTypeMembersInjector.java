package app.injection;

import com.jalvivo.obvibex.onboarding.screens.bodytype.BodyTypeFragment;

import bodytype.BodyTypeStoreFactory;
import dagger.android.AndroidInjector;

/**
 * Members injector of the onboarding body type screen: hands the store factory that the injector
 * factory assigned to the fragment.
 */
public final class BodyTypeMembersInjector implements AndroidInjector<BodyTypeFragment> {
    public BodyTypeStoreFactory bodyTypeDelegate;

    @Override
    public void inject(BodyTypeFragment fragment) {
        fragment.factory = bodyTypeDelegate;
    }
}
