// Stand-in for the source of the items a ShapeListConsumer takes; only its Item type is used.
package unnamed;

public interface ItemSource {
    interface Item {}
}
