/*
 * Routes lifecycle events to TermsObserverImpl: ON_CREATE calls appCreated and ON_DESTROY calls
 * appDestroyed, while other events and on-any dispatches do nothing. When a MethodCallsLogger is
 * given, each method runs only if the logger approves that method name and call type.
 */
package com.jalvivo.obvibex.presentation.core.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TermsObserverImpl_LifecycleAdapter implements GeneratedAdapter {
  final TermsObserverImpl observer;

  TermsObserverImpl_LifecycleAdapter(TermsObserverImpl observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("appCreated", 1)) {
        observer.appCreated();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("appDestroyed", 1)) {
        observer.appDestroyed();
      }
      return;
    }
  }
}
