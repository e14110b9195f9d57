package app.subscription.di

import app.subscription.NorteTixAction
import dagger.internal.Factory

@Suppress("cast_never_succeeds", "UNCHECKED_CAST", "FunctionName", "LocalVariableName",
    "PropertyName", "ClassName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier")
/**
 * Stateless factory; INSTANCE shares one factory, but each get() builds a new
 * NorteTixAction.
 */
public class ManageSubscriptionProvider() : Factory<NorteTixAction> {
  public object InstanceHolder {
    @JvmField
    val INSTANCE: ManageSubscriptionProvider = ManageSubscriptionProvider()
  }

  public override fun get(): NorteTixAction = NorteTixAction()
}
