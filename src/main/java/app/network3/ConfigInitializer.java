/*
 * Function0 with two jobs, chosen by kind. Kind 0 treats value as a Context and builds a Config
 * whose size percent is set to 0.25 for that context. Any other kind treats value as a
 * MutableState, sets it to true, and returns Unit. A value of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.network3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.config.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ConfigInitializer
  implements Function0 {
  public final /* synthetic */ int kind;
  
  public final /* synthetic */ Object value;
  
  public ConfigInitializer(int paramInt, Object paramObject) {
    this.kind = paramInt;
    this.value = paramObject;
  }
  
  public final Object invoke() {
    int i = this.kind;
    Object obj = this.value;
    switch (i) {
      case 0:
        Config.Builder builder = new Config.Builder();
        builder.setSizePercent(0.25, (Context) obj);
        return builder.build();
      default:
        ((MutableState) obj).setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
    } 
  }
}
