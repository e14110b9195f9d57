/*
 * Sends each CacheEvent to every ListenerBase in listeners, in list order. The constructor adds an
 * HttpEventListener only when the config reports enabled.
 */
package encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerDispatcher implements ListenerBase {
   public final ArrayList<ListenerBase> listeners = new ArrayList<>();

   public ListenerDispatcher(Context context, CacheConfig config) {
      // When disabled, listeners stays empty and dispatch does nothing.
      if (config.isEnabled()) {
         this.listeners.add(new HttpEventListener(context, config));
      }

   }

   @Override
   public final void dispatch(CacheEvent event) {
      Iterator<ListenerBase> iterator = this.listeners.iterator();

      // A listener that throws stops delivery to the listeners after it.
      while(iterator.hasNext()) {
         ((ListenerBase)iterator.next()).dispatch(event);
      }

   }
}
