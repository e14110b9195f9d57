/*
 * Holds one untyped delegate that serves two roles. invoke casts it to EventData and passes it to
 * the onEvent method of the AmplitudeMediator.Listener it receives. newEventSource casts it to
 * OkHttpClient and returns EventSources.a built from that client, the request and the listener.
 * Each method casts on use, so an instance works only in the role that matches its delegate's
 * type.
 */
package app.sse;

import model.EventData;

import events.ListenerDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import mediator.AmplitudeMediator;

public final class SseEventSourceFactory implements EventSource.Factory, ListenerDispatcher.Event {

  public final Object delegate;

  public SseEventSourceFactory(Object delegate) {
    this.delegate = delegate;
  }

  @Override
  public void invoke(Object o) {
    EventData target = (EventData) delegate;
    ((AmplitudeMediator.Listener) o).onEvent(target);
  }

  @Override
  public EventSource newEventSource(Request request, EventSourceListener listener) {
    return EventSources.a((OkHttpClient) delegate, request, listener);
  }
}
