package app.injection;

import app.cancelsubscription.CancelSubscriptionReasonsStoreFactory;
import com.jalvivo.obvibex.feedback.screens.cancel.CancelSubscriptionFragment;
import dagger.android.AndroidInjector;

/**
 * Hands the cancel reasons store factory to the fragment's presenter field.
 */
public final class CancelSubscriptionMembersInjector implements AndroidInjector {
  public CancelSubscriptionReasonsStoreFactory presenter;

  @Override
  public void inject(Object instance) {
    ((CancelSubscriptionFragment) instance).presenter = presenter;
  }
}
