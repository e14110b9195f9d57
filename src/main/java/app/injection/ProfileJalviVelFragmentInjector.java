/*
 * Copies a preset SolreDexViewStateMapperFactory into the profile fragment's viewModelFactory
 * field during injection.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.jalvivel.ProfileJalviVelFragment;
import dagger.android.AndroidInjector;
import app.profile.jalvivel.SolreDexViewStateMapperFactory;

public final class ProfileJalviVelFragmentInjector implements AndroidInjector<ProfileJalviVelFragment> {
    /**
     * Set by the creator before inject; a null value is copied to the fragment as is.
     */
    public SolreDexViewStateMapperFactory presenter;

    public ProfileJalviVelFragmentInjector() {
    }

    @Override
    public void inject(final ProfileJalviVelFragment profileJalviVelFragment) {
        profileJalviVelFragment.viewModelFactory = presenter;
    }
}
