/*
 * Turns the binder's bind call into a fixed sequence of header, position, item, details and data
 * hooks, each given null as its first argument; layout and release do nothing.
 */
package unnamed;

import android.view.View;

public abstract class BaseViewHolder<T, V extends View> extends ViewHolderBinder<T, V> {
    @Override
    public void bind(V view, int position) {
        bindHeader(null, view);
        bindPosition(null, position);
        bindItem(null, view);
        bindDetails(null, view);
        bindData(null);
    }

    @Deprecated
    @Override
    public void layout(int cellWidth, int cellHeight, V childView) {

    }
    @Deprecated
    @Override
    public void release() {

    }
}
