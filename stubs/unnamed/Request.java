// Stand-in for the request whose Result and Event types are delivered; only the types are used.
package unnamed;

public interface Request {
    interface Result {}

    interface Event {}
}
