/*
 * Builds the outer chat layout. A modifier paints the theme's background color in a rectangle,
 * then applies clipContent and safeAreaInsets in that order. Three remembered composable slots are
 * handed to ac_2.a together with the same background color: a SurfaceContentLambda header chain, a
 * ChatBodyLambda and a FensaRiaContent. The captured Loaded state, callbacks and handlers are
 * passed down to those lambdas unchanged.
 */
package app.companion.ui;

import androidx.compose.material3.ac_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import scope.CompositionLocalKey;
import app.render.BackgroundModifiers;
import app.theme.LocaleTheme;
import app.ui.chat.AttachmentController;
import app.ui.chat.ChatEventHandler;
import app.ui.chat.ChatMessageHandler;
import app.ui.color.AppColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ModifierExtensions;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ChatScaffoldLambda implements Function2 {
  public final AttachmentController actions;

  public final ChatEventHandler chatState;
  public final Function0 onBack;
  public final ChatMessageHandler viewModel;

  public final FensaRiaViewState.Loaded state;

  @Override
  public final Object invoke(Object Obj1, Object Obj2) {
    Composer composer = (Composer) Obj1;
    int intValue = (Integer) Obj2;
    // The same skip rule as the other slot lambdas applies. With low bits 2 and a skipping
    // composer, nothing below runs.
    if (((intValue & 3) != 2 || !composer.getSkipping())) {

      // colorsLocal is read twice through consume, once for the modifier and once for the color
      // value. Both reads return the AppColors provided at this point in the composition.
      CompositionLocalKey openc = LocaleTheme.colorsLocal;
      Modifier gatu = ModifierExtensions.clipContent(BackgroundModifiers.background(Modifier.Companion, ((AppColors) composer.consume(openc)).getBackgroundColor(), RectangleShapeKt.getRectangleShape()));

      Modifier insetsModifier = ModifierExtensions.safeAreaInsets(gatu);

      // The background color is passed again as a raw long alongside the modifier that already
      // paints it.
      long value = ((AppColors) composer.consume(openc)).getBackgroundColor();
      ChatMessageHandler chatMessageHandler = this.viewModel;
      // All three slot lambdas share one viewModel. SurfaceContentLambda gets state and onBack;
      // the body and FensaRiaContent get actions and chatState. Each lambda is built under its own
      // fixed key.
      ac_2.a(insetsModifier, ComposableLambdaKt.rememberComposableLambda(-1794323218, true, new SurfaceContentLambda(state, onBack, chatMessageHandler), composer, 0), ComposableLambdaKt.rememberComposableLambda(-2099957747, true, new ChatBodyLambda(this.actions, this.chatState, chatMessageHandler), composer, 0), null, null, 0, value, 0L, null, ComposableLambdaKt.rememberComposableLambda(1914200707, true, new FensaRiaContent(this.actions, this.chatState, chatMessageHandler), composer, 0), composer, 805306800, 440);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * The parameter order differs from the field declarations: callers pass the Loaded state first
   * and the AttachmentController last.
   */
  public ChatScaffoldLambda(FensaRiaViewState.Loaded loaded, Function0 onBack, ChatMessageHandler chatMessageHandler, ChatEventHandler chatState, AttachmentController attachmentController) {
    this.state = loaded;
    this.onBack = onBack;
    this.viewModel = chatMessageHandler;
    this.chatState = chatState;
    this.actions = attachmentController;
  }
}
