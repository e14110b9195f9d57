/*
 * Does one of two jobs, chosen by kind. Kind 0 filters a message list by the provider's date, as
 * MessageMapFunction does, and returns the kept messages keyed by id in list order. Any other kind
 * takes an IntSizeValue, stores its upper 32 bits as a DpValue in the MutableState payload, and
 * returns Unit.
 */
package app.chat.transform;

import androidx.fragment.app.i1_2;

import androidx.compose.runtime.MutableState;
import app.ui.units.DpValue;
import app.ui.units.IntSizeValue;

import chat.util.DateConstants;

import io.getstream.chat.android.models.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class MessageMapSwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke. The payload must then be a CuisineTypeMapperProvider for kind
     * 0 and a MutableState for any other kind, or the cast fails.
     */
    public final int kind;
    public final Object payload;

    public MessageMapSwitchFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj4 = this.payload;
        switch (i) {
            case 0:
                CuisineTypeMapperProvider cuisineTypeMapperProvider = (CuisineTypeMapperProvider) obj4;
                List<Message> list = (List) obj;
                ArrayList arrayList = i1_2.a("messages", list);
                Iterable iterable = list;
                for (Object obj5 : iterable) {
                    Date date = cuisineTypeMapperProvider.date;
                    if (date == null || DateConstants.matchesDate((Message) obj5, date)) {
                        arrayList.add(obj5);
                    }
                }
                // The capacity is floored at 16, so even an empty result gets a 16-slot map. A
                // null date keeps every message.
                int a = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                if (a < 16) {
                    a = 16;
                }
                Map linkedHashMap = new LinkedHashMap(a);
                for (Object obj6 : (Iterable) arrayList) {
                    linkedHashMap.put(((Message) obj6).getId(), obj6);
                }
                return linkedHashMap;
            default:
                MutableState mutableState = (MutableState) obj4;
                long j = ((IntSizeValue) obj).packed;
                // Only the upper 32 bits of packed are used: a packed value of 320 shifted left by
                // 32, plus 200, yields 320.
                float f = (int) (j >> 32);
                mutableState.setValue(new DpValue(f));
                return Unit.INSTANCE;
        }
    }
}
