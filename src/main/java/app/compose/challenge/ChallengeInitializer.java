/*
 * Loads a challenge into screen state: it stores the challenge, builds one unchecked DayItem for
 * each day of its duration, and then clears the loading flag.
 */
package app.compose.challenge;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

import challenge.ChallengeContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeInitializer implements Function0 {
    public final ChallengeContent challenge;
    public final MutableState<ChallengeContent> challengeState;
    public final MutableState<List<DayItem>> itemsState;
    public final MutableState<Boolean> loadingState;

    public ChallengeInitializer(ChallengeContent challengeContent, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.challenge = challengeContent;
        this.challengeState = mutableState;
        this.itemsState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The challenge and the day list are set before loading is switched off.
        this.challengeState.setValue(this.challenge);
        ChallengeContent challengeContent = this.challenge;
        // A duration of 3 yields days 1, 2 and 3; zero yields an empty list, while a negative
        // duration makes the ArrayList constructor throw.
        int count = challengeContent.durationInDays;
        ArrayList arrayList = new ArrayList(count);
        int day = 0;
        // Days are numbered from 1 and start unchecked.
        while (day < count) {
            day++;
            arrayList.add(new DayItem(day, false));
        }
        this.itemsState.setValue(arrayList);
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
