/*
 * Single-method callback that receives a whole list of ItemSource.Item values at once.
 */
package unnamed;

import java.util.List;

public interface ShapeListConsumer {

    void accept(List<ItemSource.Item> items);

}
