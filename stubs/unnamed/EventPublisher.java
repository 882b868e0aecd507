// Stand-in for Firebase's Publisher; only the type is used.
package unnamed;

public interface EventPublisher {}
