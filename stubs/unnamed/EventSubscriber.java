// Stand-in for Firebase's Subscriber: subscribes a handler to events of a type.
package unnamed;

public interface EventSubscriber {
    <T> void subscribe(Class<T> type, EventHandler<? super T> handler);
}
