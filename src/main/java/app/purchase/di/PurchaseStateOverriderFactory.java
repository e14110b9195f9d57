/*
 * Dagger factory whose get builds a new PurchaseStateOverrider on every call; InstanceHolder keeps
 * one shared factory instance, since the factory holds no state.
 */
package app.purchase.di;

import com.jalvivo.obvibex.domainpurchases.overrider.PurchaseStateOverrider;

import dagger.internal.Factory;

public final class PurchaseStateOverriderFactory implements Factory {

    public static final class InstanceHolder {
        public static final PurchaseStateOverriderFactory INSTANCE = new PurchaseStateOverriderFactory();
    }

    @Override
    public final Object get() {
        return new PurchaseStateOverrider();
    }
}
