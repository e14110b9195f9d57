/*
 * Function that reports whether the held purchase source's enum name ends with _UPSELL, compared
 * case-sensitively: a name such as X_UPSELL yields true, while X_upsell or X yields false.
 */
package purchase.upsell;

import com.jalvivo.obvibex.common.sources.PurchaseSource;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class UpsellTagProvider implements Function0 {
    public final PurchaseSource source;

    public UpsellTagProvider(PurchaseSource purchaseSource) {
        this.source = purchaseSource;
    }

    @Override
    public final Object invoke() {
        PurchaseSource today = PurchaseSource.TODAY;
        return StringsKt.endsWith(this.source.name(), "_UPSELL", false);
    }
}
