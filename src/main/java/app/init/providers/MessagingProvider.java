package app.init.providers;

import com.google.firebase.messaging.f0_2;

import kotlin.jvm.functions.Function0;

public final class MessagingProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Calls f0_2.a() on every invoke. Nothing is cached here.
        return f0_2.a();
    }
}
