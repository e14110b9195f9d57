/*
 * Dagger Android factory for the challenge preview fragment; each create returns a new
 * ChallengePreviewMembersInjector over the stored app component.
 */
package app.injection;

import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ChallengePreviewFragmentSubcomponentFactory implements
    AndroidInjector.Factory<ChallengePreviewFragment> {
    public final AppComponent component;

    public ChallengePreviewFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<ChallengePreviewFragment> create(final ChallengePreviewFragment fragment) {
        // Fails fast with NullPointerException on a null fragment; the fragment itself is not
        // otherwise used here.
        Objects.requireNonNull(fragment);
        return (AndroidInjector<ChallengePreviewFragment>)new ChallengePreviewMembersInjector(this.component);
    }
}
