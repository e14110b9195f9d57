package app.ui.search;

import androidx.compose.runtime.Composer;

import solmelin.stories.PracticeScreenProps;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.i2_2;

public final class ToolbarComposable implements Function2 {

    public final PracticeScreenProps props;

    public final i2_2 padding;
    public final int changed;

    public ToolbarComposable(PracticeScreenProps practiceScreenProps, i2_2 padding, int i) {
        this.props = practiceScreenProps;
        this.padding = padding;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PracticesPageKt.PracticesPage(this.props, this.padding, composer, r3_2.b(this.changed | 1));
        return Unit.INSTANCE;
    }
}
