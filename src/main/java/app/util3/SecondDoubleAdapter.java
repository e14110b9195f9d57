/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the operand and converting the
 * returned Number back to double.
 */
package app.util3;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class SecondDoubleAdapter implements DoubleUnaryOperator {
   public final Function1 function;

   public SecondDoubleAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public double applyAsDouble(double operand) {
      // A non-Number result throws ClassCastException, and a null result throws
      // NullPointerException.
      Number result = (Number)this.function.invoke(operand);
      return result.doubleValue();
   }
}
