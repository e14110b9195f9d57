/*
 * Marks every day in the current list as checked and, when a challenge is loaded, launches
 * ChallengeDebugScreenCoroutine1 in the given scope with the controller, the challenge and the
 * item state. The list is replaced by a new list instead of being changed in place, so the state
 * receives a new value.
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

public final class SelectAllChallengesAction implements Function0 {
    public final MutableState<List<DayItem>> itemsState;
    public final MutableState<ChallengeContent> challengeState;
    public final CoroutineScope scope;
    public final ChallengesDebugViewState controller;

    public SelectAllChallengesAction(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, ChallengesDebugViewState challengesDebugViewState) {
        this.itemsState = mutableState;
        this.challengeState = mutableState2;
        this.scope = coroutineScope;
        this.controller = challengesDebugViewState;
    }

    @Override
    public final Object invoke() {
        MutableState<List<DayItem>> mutableState = this.itemsState;
        List list = (List) mutableState.getValue();
        // The capacity hint is the list size, or 10 for an iterable that is not a collection; an
        // empty list gives an empty replacement.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DayItem dayItem : (Iterable<DayItem>) list) {
            arrayList.add(new DayItem(dayItem.day, true));
        }
        // The state is updated before the launch check, so the checks apply even when no challenge
        // is set.
        mutableState.setValue(arrayList);
        ChallengeContent challengeContent = this.challengeState.getValue();
        // With no challenge selected, only the local list changes and no coroutine starts.
        if (challengeContent != null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeDebugScreenCoroutine1(this.controller, challengeContent, mutableState, null));
        }
        return Unit.INSTANCE;
    }
}
