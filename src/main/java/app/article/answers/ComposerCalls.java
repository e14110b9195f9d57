package app.article.answers;

public final class ComposerCalls {
    /**
     * Passes dirty1, then dirty2, to q, and then skipping to X.
     */
    public static void applyFlags(androidx.compose.runtime.ComposerImpl composerImpl, int dirty1, int dirty2, boolean skipping) {
        composerImpl.startReplaceGroup(dirty1);
        composerImpl.startReplaceGroup(dirty2);
        composerImpl.X(skipping);
    }
}
