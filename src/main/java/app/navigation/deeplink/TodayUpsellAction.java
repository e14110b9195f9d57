/*
 * A no-argument callback that formats the upsell deep-link string with PurchaseSource.TODAY_UPSELL
 * as its single format argument. It opens the resulting URI with the navigator's NavController and
 * returns Unit.
 */
package app.navigation.deeplink;

import app.navigation3.ResourceUriHelper;
import bracelets.di.NavigationUtils;

import com.jalvivo.obvibex.common.sources.PurchaseSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TodayUpsellAction implements Function0 {
    public final DeepLinkNavigator params;

    public TodayUpsellAction(DeepLinkNavigator params) {
        this.params = params;
    }

    @Override
    public final Object invoke() {
        NavigationUtils.openUri(params.navController,
                ResourceUriHelper.resolveUri(params.resources, com.jalvivo.workoutme.R.string.deep_link_upsell,
                        new Object[]{PurchaseSource.TODAY_UPSELL}, "getString(...)"));
        return Unit.INSTANCE;
    }
}
