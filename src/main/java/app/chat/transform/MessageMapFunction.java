/*
 * Filters a list of chat messages by the date held in the CuisineTypeMapperProvider and returns
 * the kept messages keyed by id. When that date is null every message is kept; otherwise only
 * those that DateConstants.matchesDate accepts are kept. The result is a LinkedHashMap, so
 * iteration follows the list's order.
 */
package app.chat.transform;

import androidx.fragment.app.i1_2;

import chat.util.DateConstants;

import io.getstream.chat.android.models.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class MessageMapFunction implements Function1 {
    public final CuisineTypeMapperProvider viewModel;

    public MessageMapFunction(CuisineTypeMapperProvider cuisineTypeMapperProvider) {
        this.viewModel = cuisineTypeMapperProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = i1_2.a("messages", list);
        Iterable<Message> iterable = (Iterable) list;
        for (Message message : iterable) {
            // The date is read again for each message, so whatever value is set at that moment
            // decides.
            Date date = this.viewModel.date;
            if (date == null || DateConstants.matchesDate(message, date)) {
                arrayList.add(message);
            }
        }
        // Capacity comes from Kotlin's mapCapacity and is floored at 16: 30 kept messages give 30
        // / 0.75 + 1 = 41, while 5 give 7, which is raised to 16.
        int a = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (a < 16) {
            a = 16;
        }
        Map linkedHashMap = new LinkedHashMap(a);
        for (Object next : (Iterable) arrayList) {
            // A repeated id overwrites the earlier message but keeps the first position in the
            // order.
            linkedHashMap.put(((Message) next).getId(), next);
        }
        return linkedHashMap;
    }
}
