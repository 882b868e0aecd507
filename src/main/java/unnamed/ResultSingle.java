/*
 * Hands a single answer to a PlayerSubscriber once it subscribes.
 */
package unnamed;

public interface ResultSingle {
    void subscribe(PlayerSubscriber subscriber);
}
