package stories.militaryfemale;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenHostLambda implements Function2 {
    public final MilitaryFemaleStoriesViewState viewState;

    /**
     * The int is not stored; invoke always passes r3_2.b(1) and ignores the incoming flags.
     */
    public ScreenHostLambda(MilitaryFemaleStoriesViewState vm, int unused) {
        this.viewState = vm;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        MilitaryFemaleStoriesContentKt.MilitaryFemaleStoriesContent(this.viewState, (Composer) composer, r3_2.b(1));
        return Unit.INSTANCE;
    }
}
