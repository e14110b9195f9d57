/*
 * Compose lambda that draws AlvaNoScreen from a view model, PurchaseSource and UiEffectIdentity
 * captured at construction, so a recomposition reuses those same arguments.
 */
package alvano;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;

import com.jalvivo.obvibex.common.sources.PurchaseSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseComposable implements Function2 {

    public final AlvaNoViewModel state;
    public final PurchaseSource purchaseSource;
    public final UiEffectIdentity callback;

    /**
     * The trailing int is dropped; invoke passes updateChangedFlags(1) and uses no stored flag
     * value.
     */
    public PurchaseComposable(AlvaNoViewModel alvaNoViewModel, PurchaseSource purchaseSource, UiEffectIdentity uiEffectIdentity, int i) {
        this.state = alvaNoViewModel;
        this.purchaseSource = purchaseSource;
        this.callback = uiEffectIdentity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AlvaNoScreenKt.AlvaNoScreen(this.state, this.purchaseSource, this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
