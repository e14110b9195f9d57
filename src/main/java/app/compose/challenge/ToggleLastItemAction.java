/*
 * Rebuilds the day list so that every item except the last is checked and stores it in the item
 * state. When a challenge is loaded, it then launches ChallengeDebugScreenCoroutine2 with the
 * controller, the challenge and the item state.
 */
package app.compose.challenge;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import challenge.ChallengeContent;

public final class ToggleLastItemAction implements Function0 {
    public final MutableState<List<DayItem>> itemsState;
    public final MutableState<ChallengeContent> challengeState;
    public final CoroutineScope scope;
    public final ChallengesDebugViewState controller;

    public ToggleLastItemAction(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, ChallengesDebugViewState challengesDebugViewState) {
        this.itemsState = mutableState;
        this.challengeState = mutableState2;
        this.scope = coroutineScope;
        this.controller = challengesDebugViewState;
    }

    @Override
    public final Object invoke() {
        MutableState<List<DayItem>> mutableState = this.itemsState;
        // getLastIndex is the size minus one, so an empty list gives -1, the loop never runs and
        // an empty list is stored.
        int lastIndex = CollectionsKt.getLastIndex((List) mutableState.getValue());
        List list = (List) mutableState.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        // Every item is checked except the last one.
        for (Object item : list) {
            int nextIndex = index + 1;
            // The index only turns negative after more than Integer.MAX_VALUE items, and then
            // throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DayItem dayItem = (DayItem) item;
            // For three items, indices 0 and 1 get true and index 2 gets false; a single-item list
            // ends up with nothing checked.
            arrayList.add(new DayItem(dayItem.day, index != lastIndex));
            index = nextIndex;
        }
        mutableState.setValue(arrayList);
        ChallengeContent challengeContent = this.challengeState.getValue();
        // Without a challenge, only the local list changes.
        if (challengeContent != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeDebugScreenCoroutine2(this.controller, challengeContent, mutableState, null));
        }
        return Unit.INSTANCE;
    }
}
