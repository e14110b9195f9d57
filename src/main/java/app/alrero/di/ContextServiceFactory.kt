/*
 * Supplies a BillingClientWrapper built from the Context held by the wrapped InstanceFactory, a
 * new BillingClientFactory for that Context, a new PurchaseMapper and Dispatchers.IO as its
 * dispatcher.
 */
package app.alrero.di

import android.content.Context
import app.billing2.BillingClientFactory
import app.billing2.BillingClientWrapper
import app.billing2.PurchaseMapper
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import dagger.internal.InstanceFactory

internal class ContextServiceFactory(
  contextProvider: InstanceFactory<Context>,
) : Factory<BillingClientWrapper> {
  /**
   * Stored under the wider Provider type, and get() reads the Context through it on every call.
   */
  @JvmField
  public val contextProvider: Provider<Context> = contextProvider

  public override fun get(): BillingClientWrapper {
    val context: Context = contextProvider.get()
    val billingClientFactory: BillingClientFactory = BillingClientFactory(context)
    val purchaseMapper: PurchaseMapper = PurchaseMapper()
    val coroutineScope: Dispatchers = Dispatchers
    val dispatcherSet: CoroutineDispatcher = Dispatchers.IO
    return BillingClientWrapper(billingClientFactory, purchaseMapper, dispatcherSet)
  }
}
