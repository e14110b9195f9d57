/*
 * On inject, puts the MiddlewareFactory held in binding into a SyraTraFragment's middlewareFactory
 * field; binding is assigned from outside.
 */
package app.injection;

import com.jalvivo.obvibex.moretab.screens.syratra.SyraTraFragment;

import app.devicesettings.MiddlewareFactory;
import dagger.android.AndroidInjector;

public final class SyraTraFragmentMembersInjector implements AndroidInjector {
  public MiddlewareFactory binding;

  @Override
  public void inject(Object obj) {
    ((SyraTraFragment) obj).middlewareFactory = binding;
  }
}
