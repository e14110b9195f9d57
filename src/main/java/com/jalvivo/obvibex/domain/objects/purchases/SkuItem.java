/*
 * Lists every purchasable item as a singleton subclass carrying a store id, a price, a
 * value-to-sum figure and a currency. Subscriptions and one-time products each fix their currency
 * to USD in their constructor. Companion.getAll gathers all fourteen singletons into one list,
 * which byId searches by id. Each item's fields are final and set once through the private SkuItem
 * constructor, so the catalogue stays fixed at runtime.
 */
package com.jalvivo.obvibex.domain.objects.purchases;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Currency;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class SkuItem {

    /**
     * Store identifier that byId matches on. Each singleton in getAll has a distinct id, so a
     * lookup finds at most one match.
     */
    private final String id;
    private final double price;
    private final double valueToSum;

    private final Currency currency;

    /**
     * Private, so every SkuItem has to come through the nested Subscription or Product
     * constructors. Price and valueToSum are stored as given, with no range check.
     */
    private SkuItem(String id, double price, double valueToSum, Currency currency) {
        this.id = id;
        this.price = price;
        this.valueToSum = valueToSum;
        this.currency = currency;
    }

    public final String getId() {
        return id;
    }

    public final double getPrice() {
        return price;
    }

    public final double getValueToSum() {
        return valueToSum;
    }

    public final Currency getCurrency() {
        return currency;
    }

    /**
     * Companion and companion refer to the same object, so either name reaches getAll and byId.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    public static final class Companion {
        private Companion() {
        }

        // Kotlin default-constructor marker overload
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new list on each call, with the eleven subscriptions before the three products.
         * byId scans it in this order, so a new item must be added here to be found by id.
         */
        public final List<SkuItem> getAll() {
            return CollectionsKt.listOf(new SkuItem[]{
                    Subscription.Subscription1Month.INSTANCE,
                    Subscription.Subscription1MonthNonTrial.INSTANCE,
                    Subscription.Subscription3Month.INSTANCE,
                    Subscription.Subscription6Month.INSTANCE,
                    Subscription.Subscription6MonthOnboarding.INSTANCE,
                    Subscription.Subscription6MonthNonTrial.INSTANCE,
                    Subscription.SubscriptionWeeklyNoTrial.INSTANCE,
                    Subscription.SubscriptionWeekly3DaysTrial.INSTANCE,
                    Subscription.SubscriptionWeekly7DaysTrial.INSTANCE,
                    Subscription.SubscriptionMonthly7DaysTrial.INSTANCE,
                    Subscription.SubscriptionYearlyNonTrial.INSTANCE,
                    Product.Product1_7.INSTANCE,
                    Product.Product2_5_3.INSTANCE,
                    Product.Product2_12_4.INSTANCE});
        }

        /**
         * Returns the first item whose id equals the argument, using Kotlin's null-safe equality,
         * so a null id matches nothing and falls through to the exception. For example,
         * byId("obvibex_lifetime_99") returns Product2_12_4.INSTANCE. An unknown or misspelt id
         * throws NoSuchElementException rather than returning null.
         */
        public final SkuItem byId(String id) {
            for (SkuItem item : getAll()) {
                if (Intrinsics.areEqual(item.getId(), id)) {
                    return item;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    /**
     * Recurring plans. Each concrete plan fixes its id, price and value-to-sum in a private
     * constructor and exposes a single INSTANCE.
     */
    public static abstract class Subscription extends SkuItem {
        // subscriptions are priced in the default currency, USD
        private Subscription(String id, double price, double valueToSum) {
            // Currency.getInstance accepts only valid ISO 4217 codes and throws
            // IllegalArgumentException otherwise, so a typo here would fail when the first
            // subscription singleton is created.
            super(id, price, valueToSum, Currency.getInstance("USD"));
        }

        // Kotlin default-constructor marker overload
        public Subscription(String id, double price, double valueToSum, DefaultConstructorMarker marker) {
            this(id, price, valueToSum);
        }

        /**
         * Like every plan below, this is created once, when its class is first initialized,
         * through the private Subscription constructor.
         */
        public static final class Subscription1Month extends Subscription {
            public static final Subscription1Month INSTANCE = new Subscription1Month();

            private Subscription1Month() {
                super("obvibex_9.99_m_v2.5.3", 9.99, 5.0);
            }
        }

        public static final class Subscription1MonthNonTrial extends Subscription {
            public static final Subscription1MonthNonTrial INSTANCE = new Subscription1MonthNonTrial();

            private Subscription1MonthNonTrial() {
                super("obvibex_9.99_m_not_trial_v2.5.3", 9.99, 14.0);
            }

        }

        public static final class Subscription3Month extends Subscription {
            public static final Subscription3Month INSTANCE = new Subscription3Month();

            private Subscription3Month() {
                super("obvibex_weightloss_21_7d", 20.99, 6.0);
            }

        }

        public static final class Subscription6Month extends Subscription {
            public static final Subscription6Month INSTANCE = new Subscription6Month();

            private Subscription6Month() {
                super("obvibex_41.94_6m_v2.5.3", 41.94, 3.0);
            }
        }

        /**
         * Has the same 41.94 price and 3.0 value-to-sum as Subscription6Month but its own store
         * id, so only the id tells the two apart in byId.
         */
        public static final class Subscription6MonthOnboarding extends Subscription {
            public static final Subscription6MonthOnboarding INSTANCE = new Subscription6MonthOnboarding();

            private Subscription6MonthOnboarding() {
                super("obvibex_41.94_6m_3d_trial", 41.94, 3.0);
            }
        }

        public static final class Subscription6MonthNonTrial extends Subscription {
            public static final Subscription6MonthNonTrial INSTANCE = new Subscription6MonthNonTrial();

            private Subscription6MonthNonTrial() {
                super("obvibex_41.94_6m_not_trial_v2.5.3", 41.94, 21.0);
            }
        }

        public static final class SubscriptionWeeklyNoTrial extends Subscription {
            public static final SubscriptionWeeklyNoTrial INSTANCE = new SubscriptionWeeklyNoTrial();

            private SubscriptionWeeklyNoTrial() {
                super("obvibex_6.99_1w_no_trial", 6.99, 14.0);
            }
        }

        public static final class SubscriptionWeekly3DaysTrial extends Subscription {
            public static final SubscriptionWeekly3DaysTrial INSTANCE = new SubscriptionWeekly3DaysTrial();

            private SubscriptionWeekly3DaysTrial() {
                // The 3-day and 7-day weekly trials have the same price and value-to-sum; only the
                // id separates them.
                super("obvibex_6.99_1w_3d_trial", 6.99, 6.0);
            }
        }

        public static final class SubscriptionWeekly7DaysTrial extends Subscription {
            public static final SubscriptionWeekly7DaysTrial INSTANCE = new SubscriptionWeekly7DaysTrial();

            private SubscriptionWeekly7DaysTrial() {
                super("obvibex_6.99_1w_7d_trial", 6.99, 6.0);
            }
        }

        public static final class SubscriptionMonthly7DaysTrial extends Subscription {
            public static final SubscriptionMonthly7DaysTrial INSTANCE = new SubscriptionMonthly7DaysTrial();

            private SubscriptionMonthly7DaysTrial() {
                super("obvibex_9.99_demo_trial", 9.99, 2.0);
            }
        }

        public static final class SubscriptionYearlyNonTrial extends Subscription {
            public static final SubscriptionYearlyNonTrial INSTANCE = new SubscriptionYearlyNonTrial();

            private SubscriptionYearlyNonTrial() {
                super("obvibex_59.99_1year_no_trial", 59.99, 29.0);
            }
        }
    }

    /**
     * One-time purchases, built like Subscription, with a private constructor per item and a
     * single INSTANCE each.
     */
    public static abstract class Product extends SkuItem {

        // products are priced in the default currency, USD
        private Product(String id, double price, double valueToSum) {
            super(id, price, valueToSum, Currency.getInstance("USD"));
        }

        // Kotlin default-constructor marker overload
        public Product(String id, double price, double valueToSum, DefaultConstructorMarker marker) {
            this(id, price, valueToSum);
        }

        public static final class Product1_7 extends Product {
            public static final Product1_7 INSTANCE = new Product1_7();

            private Product1_7() {
                super("obvibex_lifetime_v1.7", 29.99, 14.0);
            }
        }

        public static final class Product2_5_3 extends Product {
            public static final Product2_5_3 INSTANCE = new Product2_5_3();

            private Product2_5_3() {
                super("obvibex_lifetime_v2.5.3", 59.99, 25.0);
            }
        }

        public static final class Product2_12_4 extends Product {

            public static final Product2_12_4 INSTANCE = new Product2_12_4();

            private Product2_12_4() {
                super("obvibex_lifetime_99", 99.99, 49.0);
            }
        }
    }
}
