/*
 * Registers event handlers by event class, pairing each one with the bus's single executor, under
 * a lock on the bus instance.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/*
 * event bus to allow components to communicate in loose coupling using events
 */
public class ComponentEventBus implements EventSubscriber, EventPublisher {

   public final Executor executor; // registered with every subscribed handler
   /**
    * The outer map is a plain HashMap, so it is only touched inside the synchronized subscribe;
    * each per-type inner map is a ConcurrentHashMap.
    */
   public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> handlerMap =
      new HashMap<>();
   public Queue<Event<?>> pendingEvents = new ArrayDeque<>();

   public ComponentEventBus(Executor executor) {
      this.executor = executor;
   }

   @Override
   public synchronized <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {

      Executor executor = this.executor;
      Objects.requireNonNull(executor);

      if (!handlerMap.containsKey(type)) {
         handlerMap.put(type, new ConcurrentHashMap<>());
      }
      // The unchecked cast lets one map hold handlers of every event type; subscribing the same
      // handler twice for a type keeps a single entry.
      handlerMap.get(type).put((EventHandler<Object>) handler, executor);
   }

}
