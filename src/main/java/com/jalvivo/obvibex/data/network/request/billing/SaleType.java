/*
 * Closed set of sale types, each a singleton carrying a fixed id string. The private constructor
 * means only the nested classes can extend SaleType, and each nested class's private constructor
 * means its INSTANCE is the only object of it. Because each type has one object, callers can
 * compare by identity or instanceof as well as by id.
 */
package com.jalvivo.obvibex.data.network.request.billing;

public abstract class SaleType {

    /**
     * Fixed for the life of the object and read only through the final getter.
     */
    private final String saleTypeId;

    private SaleType(String saleTypeId) {
        this.saleTypeId = saleTypeId;
    }

    /**
     * Final, so no subtype can report an id other than the one passed to the constructor.
     */
    public final String getSaleTypeId() {
        return saleTypeId;
    }

    public static final class Onboarding extends SaleType {
        public static final Onboarding INSTANCE = new Onboarding();

        private Onboarding() {
            super("onboarding");
        }
    }

    public static final class Food extends SaleType {
        public static final Food INSTANCE = new Food();

        private Food() {
            super("food");
        }
    }

    /**
     * The id string differs from the class name ("close_content_var_2" for ClosedContentB), so
     * code matching on ids must use the string.
     */
    public static final class ClosedContentB extends SaleType {
        public static final ClosedContentB INSTANCE = new ClosedContentB();

        private ClosedContentB() {
            super("close_content_var_2");
        }
    }

    /**
     * Likewise, ClosedContentC carries the id "close_content_var_3".
     */
    public static final class ClosedContentC extends SaleType {
        public static final ClosedContentC INSTANCE = new ClosedContentC();

        private ClosedContentC() {
            super("close_content_var_3");
        }
    }

    public static final class SubscriptionManagement extends SaleType {
        public static final SubscriptionManagement INSTANCE = new SubscriptionManagement();

        private SubscriptionManagement() {
            super("subs_management");
        }
    }

    public static final class SubscriptionInfo extends SaleType {
        public static final SubscriptionInfo INSTANCE = new SubscriptionInfo();

        private SubscriptionInfo() {
            super("info");
        }
    }

    public static final class SessionStart extends SaleType {
        public static final SessionStart INSTANCE = new SessionStart();

        private SessionStart() {
            super("session_start");
        }
    }

    public static final class ExpiredSubscription extends SaleType {
        public static final ExpiredSubscription INSTANCE = new ExpiredSubscription();

        private ExpiredSubscription() {
            super("expired");
        }
    }

    public static final class RewardedVideos extends SaleType {
        public static final RewardedVideos INSTANCE = new RewardedVideos();

        private RewardedVideos() {
            super("rewarded_videos");
        }
    }
}
