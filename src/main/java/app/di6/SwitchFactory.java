/*
 * Builds one of two analytics objects, depending on the id fixed at construction, from the
 * AnalyticsTracker that the single injected provider returns. Id 0 yields an AnalyticsHolder
 * around that tracker. Every other id assembles a StoriesTracker from the tracker plus page-name
 * and page-key helpers. Each get call constructs a fresh result, so any sharing has to come from
 * the provider or from the helper factories.
 */
package app.di6;

import app.analytics8.AnalyticsTracker;
import app.stories.analytics.StoriesTracker;
import app.stories.mapper.FemaleStoryPageNamesFactory;
import app.stories.mapper.FemaleStoryPageNamesKt;
import app.stories.mapper.HomePilatesFemaleStoriesPageKeys;
import app.stories.mapper.HomePilatesFemaleStoriesPageKeysFactory;
import app.stories.mapper.MaleStoryPageNamesFactory;
import app.stories.mapper.MaleStoryPageNamesKt;
import app.stories.mapper.OnboardingPageNamesKt;
import app.stories.mapper.StoriesPageFactory;
import app.stories.mapper.StoriesPageKeys;
import app.stories.mapper.StoriesPageKeysFactory;
import app.stories.mapper.StoriesPageKt;
import app.stories.mapper.StoryNameMapper;
import app.stories.mapper.StoryNameMapperFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchFactory implements Factory {
    /**
     * Selects the branch in get: 0 builds an AnalyticsHolder, and any other value, negative
     * included, builds a StoriesTracker.
     */
    public final int id;
    /**
     * Raw provider whose result is cast to AnalyticsTracker in both branches; a result of a
     * different type fails with ClassCastException inside get.
     */
    public final Provider provider;

    public SwitchFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                AnalyticsTracker tracker = (AnalyticsTracker) this.provider.get();
                return new AnalyticsHolder(tracker);
            default:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.provider.get();
                // The helpers below come from the InstanceHolder.INSTANCE factories, except
                // OnboardingPageNamesKt, which is created anew on each call; they are passed to
                // the StoriesTracker constructor in this same order.
                StoryNameMapper storyNameMapper = (StoryNameMapper)
                        StoryNameMapperFactory.InstanceHolder.INSTANCE.get();
                OnboardingPageNamesKt onboardingPageNames = new OnboardingPageNamesKt();
                HomePilatesFemaleStoriesPageKeys homePilatesFemaleStoriesPageKeys =
                        (HomePilatesFemaleStoriesPageKeys)
                                HomePilatesFemaleStoriesPageKeysFactory.InstanceHolder.INSTANCE.get();
                FemaleStoryPageNamesKt femaleStoryPageNames = (FemaleStoryPageNamesKt)
                        FemaleStoryPageNamesFactory.InstanceHolder.INSTANCE.get();
                StoriesPageKeys storiesPageKeys =
                        (StoriesPageKeys) StoriesPageKeysFactory.InstanceHolder.INSTANCE.get();
                StoriesPageKt storiesPage = (StoriesPageKt)
                        StoriesPageFactory.InstanceHolder.INSTANCE.get();
                MaleStoryPageNamesKt maleStoryPageNames = (MaleStoryPageNamesKt)
                        MaleStoryPageNamesFactory.InstanceHolder.INSTANCE.get();
                StoriesTracker storiesTracker = new StoriesTracker(
                        analyticsTracker,
                        storyNameMapper,
                        onboardingPageNames,
                        homePilatesFemaleStoriesPageKeys,
                        femaleStoryPageNames,
                        storiesPageKeys,
                        storiesPage,
                        maleStoryPageNames);
                return storiesTracker;
        }
    }
}
