package app.challenges.ui;

import io.getstream.chat.android.models.querysort.QuerySortByField;
import io.getstream.log.Priority;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

/**
 * type 0 handles an IntSize value. Any other type logs a channel loading error through the
 * target loader.
 */
public final class ChannelErrorHandler implements Function1 {
    public final int type;
    public final Object target;

    public ChannelErrorHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                androidx.compose.ui.unit.IntSize intSizeValue = (androidx.compose.ui.unit.IntSize) p1;
                MutableIntState intCallback = (MutableIntState) this.target;
                // The low 32 bits of a are read as an int, and setIntValue() is called only when
                // that int exceeds getIntValue(). For example, with 100 stored, low bits of 120
                // call setIntValue(120), while 90 calls nothing.
                if (((int) (intSizeValue.a & 4294967295L)) > intCallback.getIntValue()) {
                    intCallback.setIntValue((int) (intSizeValue.a & 4294967295L));
                }
                return Unit.INSTANCE;
            default:
                m62.a_2 error = (m62.a_2) p1;
                p52.i_2 loader = (p52.i_2) this.target;
                QuerySortByField querySortByField = p52.i_2.t;
                b62.k_2 logger = (b62.k_2) loader.q.getValue();
                b62.d_2 logFilter = logger.c;
                Priority priority = Priority.ERROR;
                String str = logger.a;
                // The message string is built only when the filter accepts ERROR for logger.a.
                if (logFilter.a(priority, str)) {
                    logger.b.a(priority, str, "Could not load more channels. Error: " + error.a() + ". Cause: " + gv1.c_2.a(error), null);
                }
                return Unit.INSTANCE;
        }
    }
}
