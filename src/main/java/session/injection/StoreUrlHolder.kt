/*
 * Wraps a StoreUrlProvider in a holder whose only content is that provider.
 */
package session.injection

import app.repositories.StoreUrlProvider

import org.jetbrains.annotations.NotNull

class StoreUrlHolder(@NotNull val storeUrlProvider: StoreUrlProvider)
