/*
 * Initial-value supplier for a DateFormatCache thread-local. Each get() returns a new ArrayList of
 * six DateFormats, running from a full timestamp with milliseconds and zone offset down to a bare
 * date.
 */
package app.formats;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.function.Supplier;

import app.dates.DateFormats;

public final class DateFormatListSupplier implements Supplier {
    @Override
    public final Object get() {
        ThreadLocal<LinkedHashSet<DateFormat>> formatCache = DateFormatCache.FORMATS;
        // The list keeps this order, so callers see the patterns in this sequence.
        DateFormat[] formats = new DateFormat[]{DateFormats.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"), DateFormats.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"), DateFormats.forPattern("yyyy-MM-dd HH:mm:ss.SSS"), DateFormats.forPattern("yyyy-MM-dd'T'HH:mm:ssX"), DateFormats.forPattern("yyyy-MM-dd'T'HH:mm:ss"), DateFormats.forPattern("yyyy-MM-dd")};
        ArrayList list = new ArrayList<>();
        Collections.addAll(list, formats);
        return list;
    }
}
