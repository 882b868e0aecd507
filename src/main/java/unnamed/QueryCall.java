/*
 * An asynchronous call whose answer or failure is handed to a PlayerCallback.
 */
package unnamed;

public interface QueryCall {
    void enqueue(PlayerCallback callback);
}
