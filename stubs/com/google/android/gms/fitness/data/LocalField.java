// Stand-in for the Recording API's com.google.android.gms.fitness.data.LocalField
// (com.google.android.gms:play-services-fitness, which the registry does not serve). Holds only the
// field the app reads.
package com.google.android.gms.fitness.data;

public final class LocalField {

    public static final LocalField FIELD_STEPS = new LocalField();

    private LocalField() {
    }
}
