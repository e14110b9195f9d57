/*
 * Names the ways a user can authenticate: email, Facebook or WeChat. Each is a nested subclass
 * with one shared INSTANCE, so a provider can be compared by identity or type. The no-argument
 * constructor is private, so a subclass declared outside this class has to use the marker
 * overload.
 */
package com.jalvivo.obvibex.domain.objects.authorization;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthProvider {

    private AuthProvider() {
    }

    // Kotlin default-constructor marker overload
    public AuthProvider(DefaultConstructorMarker marker) {
        this();
    }

    public static final class EmailAccount extends AuthProvider {
        public static final EmailAccount INSTANCE = new EmailAccount();

        private EmailAccount() {
            super();
        }
    }

    public static final class FacebookAccount extends AuthProvider {
        public static final FacebookAccount INSTANCE = new FacebookAccount();

        private FacebookAccount() {
            super();
        }
    }

    public static final class WeChatAccount extends AuthProvider {
        public static final WeChatAccount INSTANCE = new WeChatAccount();

        private WeChatAccount() {
            super();
        }
    }
}
