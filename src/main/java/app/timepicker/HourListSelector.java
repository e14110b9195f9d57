/*
 * Maps a picked row index to its hour. It looks up the string at that index in hourList, parses it
 * as an integer and passes the boxed hour to onHourChange.
 */
package app.timepicker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Turns a selected index into the hour it shows and passes it on.
public final class HourListSelector implements Function1 {
   public final List hourList;
   public final Function1 onHourChange;

   public HourListSelector(List hourList, Function1 onHourChange) {
      this.hourList = hourList;
      this.onHourChange = onHourChange;
   }

   @Override
   public final Object invoke(Object indexArg) {
      int index = ((Integer)indexArg).intValue();
      // An index outside hourList throws from get. An entry that is not a decimal number makes
      // parseInt throw NumberFormatException. For example, entry "07" gives 7.
      Object item = this.hourList.get(index);
      int hour = Integer.parseInt((String)item);
      Object hourValue = Integer.valueOf(hour);
      Function1 onHourChange = this.onHourChange;
      onHourChange.invoke(hourValue);
      return Unit.INSTANCE;
   }
}
