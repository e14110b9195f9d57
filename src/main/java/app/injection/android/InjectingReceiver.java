/*
 * Broadcast receiver base that injects its own members at the start of every onReceive through the
 * application's HasAndroidInjector. It throws a RuntimeException naming both classes when the
 * application lacks that interface.
 */
package app.injection.android;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.livedata.PairFormatter;

import dagger.internal.Preconditions;

public abstract class InjectingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Preconditions.checkNotNull(context, "context");
        Application applicationContext = (Application) context.getApplicationContext();
        if (applicationContext instanceof HasAndroidInjector) {
            ((HasAndroidInjector) applicationContext).androidInjector().inject(this);
            // Returning here limits the throw below to applications without an injector.
            return;
        }
        throw new RuntimeException(PairFormatter.format(applicationContext.getClass().getCanonicalName(), " does not implement ", HasAndroidInjector.class.getCanonicalName()));
    }
}
