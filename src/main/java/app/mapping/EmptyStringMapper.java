/*
 * Maps any ChallengeDayRepository to the empty string, through one shared instance.
 */
package app.mapping;

import challenges.ChallengeDayRepository;

import kotlin.jvm.functions.Function1;

public final class EmptyStringMapper implements Function1 {
    public static final EmptyStringMapper instance = new EmptyStringMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-repository argument throws ClassCastException here, while null passes the cast.
        ChallengeDayRepository it = (ChallengeDayRepository) obj;
        int i = BandSdkStore.flags;
        return "";
    }
}
