/*
 * Builds a new socket client from the Stream chat client socket package on each invoke. Its
 * arguments are socketConfig(), which runs again every call, and the tokenManager and
 * lifecycleObserver of a ComposeBlockComposables.
 */
package app.state.lambdas;

import kotlin.jvm.functions.Function0;

public final class SocketClientFunction implements Function0 {
    public final ComposeBlockComposables composables;

    public SocketClientFunction(ComposeBlockComposables composeBlockComposables) {
        this.composables = composeBlockComposables;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComposeBlockComposables composeBlockComposables = this.composables;
        return new io.getstream.chat.android.client.socket.g_2(composeBlockComposables.socketConfig(), composeBlockComposables.tokenManager, composeBlockComposables.lifecycleObserver);
    }
}
