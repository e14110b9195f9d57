/*
 * Keeps the analytics user properties recorded under one origin name in line with a list of
 * experiment entries. replaceProperties turns each incoming map into an ExperimentInfo, then
 * either clears every existing property when the list is empty, or clears the existing ones absent
 * from it and hands the new ones to insertCapped. insertCapped sets properties one by one,
 * clearing entries from the front of the existing list whenever the count would reach the
 * connector's maximum. Entries match only when both experimentId and variantId are equal.
 */
package dordenex;

import analytics.AnalyticsConnector;

import com.google.firebase.abt.AbtException;

import inject.Provider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AbtPropertySync {
    public final Provider<AnalyticsConnector> provider;
    public final String originName;
    /**
     * Null until the first insertCapped call, which asks the connector for the limit and keeps it
     * for later calls on this instance.
     */
    public Integer maxSize;

    public AbtPropertySync(Provider provider, String originName) {
        super();
        this.provider = provider;
        this.originName = originName;
        this.maxSize = null;
    }

    /**
     * Linear scan; an entry with the same experimentId but another variantId does not match, so a
     * changed variant is handled as one removal plus one addition.
     */
    public static boolean containsProperty(ArrayList list, ExperimentInfo property) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((ExperimentInfo) candidate).experimentId.equals(property.experimentId)) {
                if (((ExperimentInfo) candidate).variantId.equals(property.variantId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void insertCapped(ArrayList properties) {
        // 1. Загрузить текущие данные
        Provider connectorProvider = this.provider;
        List current = ((AnalyticsConnector) connectorProvider.get()).getUserProperties(originName);
        // The queue starts in the order the connector returns existing properties, and evictions
        // always take its head.
        ArrayDeque queue = new ArrayDeque(current);

        // 2. Получить максимальное количество
        if (this.maxSize == null) {
            this.maxSize = ((AnalyticsConnector) connectorProvider.get()).getMaxUserProperties(originName);
        }
        int limit = this.maxSize.intValue();

        // 3. Вставить каждое новое свойство
        Iterator iterator = properties.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;  // выход из управляющего цикла
            }

            Object next = iterator.next();
            ExperimentInfo info = (ExperimentInfo) next;
            // Evicts until there is room for one more: with a limit of 3, three existing entries
            // and two additions, one entry is cleared before each addition and the count ends at
            // 3.
            while (queue.size() >= limit) {
                Object oldest = queue.pollFirst();
                String oldestName = ((AnalyticsConnector.ConditionalUserProperty) oldest).name;
                ((AnalyticsConnector) this.provider.get()).clearUserProperty(oldestName);
            }

            AnalyticsConnector.ConditionalUserProperty userProperty = info.toUserProperty(originName);
            ((AnalyticsConnector) this.provider.get()).setUserProperty(userProperty);
            // New entries join the tail, so one added earlier in the same call is evicted only
            // after every older entry is gone.
            queue.offer(userProperty);
        }
    }

    public final void replaceProperties(ArrayList properties) throws AbtException {
        // Throws AbtException before any map is parsed if the provider yields no connector.
        this.checkAnalyticsAvailable();
        ArrayList incoming = new ArrayList();
        Iterator mapIterator = properties.iterator();
        while (true) {
           if (!mapIterator.hasNext()) {
                break;
            }
            Object next = mapIterator.next();
            ExperimentInfo info = ExperimentInfo.fromMap((Map) next);

            incoming.add(info);
        }
        // An empty incoming list means no experiment should remain, so every property under this
        // origin is cleared.
        if (incoming.isEmpty()) {
            this.checkAnalyticsAvailable();
            List existing = ((AnalyticsConnector) this.provider.get()).getUserProperties(originName);
            Iterator existingIterator = existing.iterator();
            while (existingIterator.hasNext()) {
                Object userProperty = existingIterator.next();
                ((AnalyticsConnector) this.provider.get()).clearUserProperty(((AnalyticsConnector.ConditionalUserProperty) userProperty).name);
            }
        } else {
            this.checkAnalyticsAvailable();
            List existing = ((AnalyticsConnector) this.provider.get()).getUserProperties(originName);
            ArrayList current = new ArrayList();
            Iterator existingIterator = existing.iterator();
            while (existingIterator.hasNext()) {
                AnalyticsConnector.ConditionalUserProperty userProperty = (AnalyticsConnector.ConditionalUserProperty) existingIterator.next();
                // reads the key table so ExperimentInfo is initialized
                String[] requiredKeys = ExperimentInfo.REQUIRED_KEYS;
                String triggerEventName = userProperty.triggerEventName;
                if (triggerEventName == null) {
                    triggerEventName = "";
                }
                // Rebuilds each stored property as an ExperimentInfo so containsProperty can
                // compare it with incoming entries; a null trigger event name is replaced first.
                current.add(new ExperimentInfo(userProperty.name, String.valueOf(userProperty.value), triggerEventName,
                        new Date(userProperty.creationTimestamp), userProperty.triggerTimeout, userProperty.timeToLive));
            }
            ArrayList removals = new ArrayList();
            for (ExperimentInfo property : (ArrayList<ExperimentInfo>) current) {
                if (!containsProperty(incoming, property)) {
                    removals.add(property.toUserProperty(originName));
                }
            }
            // Removals run before insertCapped so the freed slots count toward the limit and fewer
            // entries get evicted.
            Iterator removalIterator = removals.iterator();
            while (removalIterator.hasNext()) {
                ((AnalyticsConnector) this.provider.get()).clearUserProperty(((AnalyticsConnector.ConditionalUserProperty) removalIterator.next()).name);
            }
            ArrayList additions = new ArrayList();
            Iterator incomingIterator = incoming.iterator();
            while (incomingIterator.hasNext()) {
                Object candidate = incomingIterator.next();
                // Entries already present with the same ids are left as they are rather than set
                // again.
                if (!AbtPropertySync.containsProperty(current, (ExperimentInfo) candidate)) {
                    additions.add(candidate);
                }
            }
            this.insertCapped(additions);
        }
    }

    public final void checkAnalyticsAvailable() throws AbtException {
        if (this.provider.get() == null)
            throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
    }
}
