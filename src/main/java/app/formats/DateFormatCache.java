package app.formats;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashSet;

public abstract class DateFormatCache<SELF extends DateFormatCache<SELF>> extends SelfTyped<SELF, Date> {
    /**
     * Holds one set per thread because DateFormat instances are not thread-safe; each thread's set
     * starts empty.
     */
    public static final ThreadLocal<LinkedHashSet<DateFormat>> FORMATS;

    static {
        // The thread-local of default formats is created but not kept.
        ThreadLocal.withInitial(new DateFormatListSupplier());
        FORMATS = ThreadLocal.withInitial(new LinkedHashSetSupplier());
    }
}
