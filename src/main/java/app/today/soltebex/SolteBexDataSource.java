/*
 * Holds fourteen untyped providers and, on each get, resolves all of them into one new
 * SolteBexItems. The constructor only stores them, so nothing is resolved until get, and each call
 * builds its items from whatever the providers hand out then.
 */
package app.today.soltebex;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the Today screen's item factories (SolteBexItems) from one provider per item kind, in the
 * order SolteBexItems takes them.
 */
public final class SolteBexDataSource implements Factory {
    /**
     * The providers are raw, so their types are checked only by the casts in get; a provider of
     * the wrong type fails with a ClassCastException there, not when this object is built.
     */
    public final Provider cbtItemsProvider;
    /**
     * Its value is cast to SolteBexItemDependencies rather than to a factory type like its
     * neighbours.
     */
    public final Provider diabetesTipsItemsProvider;
    public final Provider webTagItemsProvider;
    public final Provider fastingItemProvider;
    public final Provider caloriesItemProvider;
    public final Provider briroRaItemProvider;
    public final Provider walkingItemProvider;
    /**
     * Supplies the CurrentDateFormatter for the list's date header.
     */
    public final Provider dateHeaderProvider;
    public final Provider telneToItemsProvider;
    public final Provider offlineItemProvider;
    public final Provider collectionsProvider;
    public final Provider recommendedWorkoutProvider;
    public final Provider dalnoLorItemProvider;
    public final Provider courseItemProvider;

    /**
     * Parameters, fields and the arguments in get share one order; swapping two raw providers
     * still compiles but fails with a cast error on the first get.
     */
    public SolteBexDataSource(Provider cbtItemsProvider, Provider diabetesTipsItemsProvider, Provider webTagItemsProvider, Provider fastingItemProvider, Provider caloriesItemProvider, Provider briroRaItemProvider, Provider walkingItemProvider, Provider dateHeaderProvider, Provider telneToItemsProvider, Provider offlineItemProvider, Provider collectionsProvider, Provider recommendedWorkoutProvider, Provider dalnoLorItemProvider, Provider courseItemProvider) {
        this.cbtItemsProvider = cbtItemsProvider;
        this.diabetesTipsItemsProvider = diabetesTipsItemsProvider;
        this.webTagItemsProvider = webTagItemsProvider;
        this.fastingItemProvider = fastingItemProvider;
        this.caloriesItemProvider = caloriesItemProvider;
        this.briroRaItemProvider = briroRaItemProvider;
        this.walkingItemProvider = walkingItemProvider;
        this.dateHeaderProvider = dateHeaderProvider;
        this.telneToItemsProvider = telneToItemsProvider;
        this.offlineItemProvider = offlineItemProvider;
        this.collectionsProvider = collectionsProvider;
        this.recommendedWorkoutProvider = recommendedWorkoutProvider;
        this.dalnoLorItemProvider = dalnoLorItemProvider;
        this.courseItemProvider = courseItemProvider;
    }

    @Override
    public final Object get() {
        // Providers are asked in field order, each exactly once per get, and their results go to
        // SolteBexItems positionally.
        return new SolteBexItems(
                (CbtItemsFactory) cbtItemsProvider.get(),
                (SolteBexItemDependencies) diabetesTipsItemsProvider.get(),
                (SolteBexWebTagItemsFactory) webTagItemsProvider.get(),
                (SolteBexFastingItemFactory) fastingItemProvider.get(),
                (CalorieTrackerItemFactory) caloriesItemProvider.get(),
                (BriroRaItemFactory) briroRaItemProvider.get(),
                (WalkingItemFactory) walkingItemProvider.get(),
                (CurrentDateFormatter) dateHeaderProvider.get(),
                (TelneToItemsFactory) telneToItemsProvider.get(),
                (SolteBexOfflineItemFactory) offlineItemProvider.get(),
                (SolteBexCollectionsFactory) collectionsProvider.get(),
                (RecommendedWorkoutItemFactory) recommendedWorkoutProvider.get(),
                (SolteBexDalnoLorItemFactory) dalnoLorItemProvider.get(),
                (SolteBexCourseItemFactory) courseItemProvider.get());
    }
}
