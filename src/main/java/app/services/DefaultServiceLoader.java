/*
 * Builds a fixed list of three dependency factories and returns what NorteTixAction.load makes of
 * it. The factories' iterator is turned into a sequence and collected into a list before loading.
 */
package app.services;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.functions.SequenceCollectors;
import app.functions.Sequences;

import kotlin.jvm.functions.Function0;

public final class DefaultServiceLoader implements Function0 {
    @Override
    public final Object invoke() {
        Iterator it;
        try {
            it = Arrays.asList(new CaloriesDependencies[]{new app.metadata.MetadataFactory(), new app.media.MediaDataSourceFactory(), new app.audio.AudioFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while creating the factories becomes a ServiceConfigurationError, with
            // the original exception kept as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        return NorteTixAction.load(SequenceCollectors.toList(Sequences.asSequence(it)));
    }
}
