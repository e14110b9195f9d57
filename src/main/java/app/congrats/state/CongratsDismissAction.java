/*
 * Done handler for the congrats screen that sends DoneClicked to the fragment's view model. It
 * returns at once, and the dispatch runs in a coroutine on the view model's scope, so it is
 * dropped if that scope is cancelled first.
 */
package app.congrats.state;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.providers3.CongratsAction;

import com.jalvivo.obvibex.cbt.screens.congrats.CongratsFragment;
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsViewModel;


import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CongratsDismissAction implements Function0 {
  public final CongratsFragment fragment;

  public CongratsDismissAction(CongratsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Reading the Lazy creates the view model if it does not exist yet.
    CongratsViewModel viewModel = (CongratsViewModel) ((Lazy) fragment.viewModel).getValue();
    CongratsAction.DoneClicked action = CongratsAction.DoneClicked.INSTANCE;
    // Dispatches the action from the view model's coroutine scope.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchActionBlock(viewModel, action, null));
    return Unit.INSTANCE;
  }
}
