/*
 * On click, asks the held billing client to reload with all three boolean flags false. The clicked
 * view is ignored.
 */
package ui.listener;

import android.view.View;

import java.util.LinkedHashMap;

public final class ClearClickListener implements View.OnClickListener {

    public final GoogleBillingClient billingClient;

    public ClearClickListener(GoogleBillingClient googleBillingClient) {
        this.billingClient = googleBillingClient;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoogleBillingClient googleBillingClient = this.billingClient;
        LinkedHashMap linkedHashMap = GoogleBillingClient.purchases;
        // The static purchases map read just before is not passed to reload.
        googleBillingClient.reload(false, false, false);
    }
}
