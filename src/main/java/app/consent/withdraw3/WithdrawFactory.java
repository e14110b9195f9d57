/*
 * Dagger factory that, on each get, asks the provider for an ActionDispatcher and wraps it in a
 * new WithdrawScaleConsentMapper.
 */
package app.consent.withdraw3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class WithdrawFactory implements Factory {
    public final Provider<ActionDispatcher> provider;
public WithdrawFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
        }

@Override
public final Object get() {
        return new WithdrawScaleConsentMapper(this.provider.get());
        }
        }
