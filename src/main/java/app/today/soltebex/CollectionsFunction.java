/*
 * Deferred creation of the collections item: invoke asks solteBexItems for its collections factory
 * and passes it the user's properties state and the captured collections state.
 */
package app.today.soltebex;

import app.collections.CollectionsState;

import kotlin.jvm.functions.Function0;

import profilesync.UserState;

public final class CollectionsFunction implements Function0 {
    public final SolteBexItems solteBexItems;
    public final UserState userState;
    public final CollectionsState collectionsState;

    public CollectionsFunction(SolteBexItems solteBexItems, UserState userState, CollectionsState collectionsState) {
        this.solteBexItems = solteBexItems;
        this.userState = userState;
        this.collectionsState = collectionsState;
    }

    @Override
    public final Object invoke() {
        // The properties state is read from userState at invoke time, not when this function is
        // created.
        return this.solteBexItems.getCollectionsFactory().createItem(this.userState.getUserPropertiesState(), this.collectionsState);
    }
}
