/*
 * Supplies, through Dagger's Provider interface, one of two objects picked by a kind that each
 * constructor fixes. Kind 0 pulls a WeltenexRestStore and a LocaleInfo from its providers and adds
 * a new SurveyLinks. Kind 1 pulls an ActionDispatcher and LocalizedStrings and adds a new
 * CourseImageMapper and CanonicalNameProvider. The two create overloads pick the kind by the
 * static type of their first argument. The provider fields swap roles between kinds, so get() must
 * read each field the way its constructor filled it.
 */
package app.factories;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;
import app.today.soltebex.CanonicalNameProvider;
import app.today.soltebex.SolteBexItemFactory;
import app.weltenex.rest.WeltenexRestStore;
import app.weltenex.rest.ViewModelFactory;

import course.image.CourseImageMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import survey.SurveyLinks;

/**
 * One factory class for two products. Kind 0 builds BandUpdateState and kind 1 builds
 * SolteBexItemFactory.
 */
public final class ProviderFactory implements Factory {
    /**
     * 0 or 1 and fixed per instance; get() treats any value other than 0 as the second product.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ProviderFactory(Provider provider, Provider provider2) {
        this.kind = 1;
        this.first = provider;
        this.second = provider2;
    }

    /**
     * Chosen over the two-Provider overload when the first argument's static type is
     * ViewModelFactory, which gives kind 0.
     */
    public static ProviderFactory create(ViewModelFactory viewModelFactory, Provider provider) {
        return new ProviderFactory(viewModelFactory, provider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i12 = this.kind;
        Provider provider = this.second;
        Provider provider2 = this.first;
        // Each call builds a new product; nothing is cached between calls.
        switch (i12) {
            case 0:
                // Kind 0's constructor stored the ViewModelFactory in second, so that provider is
                // cast back here, while first supplies the LocaleInfo.
                WeltenexRestStore weltenexRestStore = (WeltenexRestStore) ((ViewModelFactory) provider).get();
                SurveyLinks surveyLinks = new SurveyLinks();
                LocaleInfo localeInfo = (LocaleInfo) provider2.get();
                return new BandUpdateState(weltenexRestStore, surveyLinks, localeInfo);
            default:
                // For kind 1, first yields the dispatcher and second the strings, the reverse of
                // the roles in kind 0.
                ActionDispatcher actionDispatcher = (ActionDispatcher) provider2.get();
                LocalizedStrings localizedStrings = (LocalizedStrings) provider.get();
                CourseImageMapper courseImageMapper = new CourseImageMapper();
                CanonicalNameProvider canonicalNameProvider = new CanonicalNameProvider();
                return new SolteBexItemFactory(canonicalNameProvider, courseImageMapper, localizedStrings, actionDispatcher);
        }
    }

    public static ProviderFactory create(Provider provider, Provider provider2) {
        return new ProviderFactory(provider, provider2);
    }

    public ProviderFactory(ViewModelFactory viewModelFactory, Provider provider) {
        this.kind = 0;
        this.second = viewModelFactory;
        this.first = provider;
    }
}
