/*
 * Maps a selected row index to a minute. It reads the string at that index in minuteList, parses
 * it with Integer.parseInt and passes the boxed result to onMinuteChange.
 */
package app.timepicker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Turns a selected index into the minute it shows and passes it on.
public final class MinuteListSelector implements Function1 {
   public final List minuteList;
   public final Function1 onMinuteChange;

   public MinuteListSelector(List minuteList, Function1 onMinuteChange) {
      this.minuteList = minuteList;
      this.onMinuteChange = onMinuteChange;
   }

   @Override
   public final Object invoke(Object indexArg) {
      int index = ((Integer)indexArg).intValue();
      // An out-of-range index throws from get, and a non-numeric entry throws
      // NumberFormatException. For example, entry "05" yields 5 and "30" yields 30.
      Object item = this.minuteList.get(index);
      int minute = Integer.parseInt((String)item);
      Object minuteValue = Integer.valueOf(minute);
      Function1 onMinuteChange = this.onMinuteChange;
      onMinuteChange.invoke(minuteValue);
      return Unit.INSTANCE;
   }
}
