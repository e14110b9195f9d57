package app.premium.compose;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.moretab.screens.syratra.SyraTraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;

public final class SyraTraContent implements Function2 {
    public final SyraTraFragment fragment;

    public SyraTraContent(SyraTraFragment syraTraFragment) {
        this.fragment = syraTraFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the Integer argument equal 2 and the composer is skipping, the check is false, and
        // composer.skipToGroupEnd() runs instead of collecting store state.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            SyraTraFragment syraTraFragment = this.fragment;
            SyraTraScreenKt.showSyraTra((SyraTraViewState) SnapshotStateKt.collectAsState(((SyraTraStore) syraTraFragment.store.getValue()).getStateFlow(), null, composer, 0, 1).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
