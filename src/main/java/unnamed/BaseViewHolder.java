package unnamed;

import android.view.View;

public abstract class BaseViewHolder<T, V extends View> extends ViewHolderBinder<T, V> {
    @Override
    public void bind(V v, int p) {
        // Each step gets null as its first argument, and the steps always run in this order.
        bindHeader(null, v);
        bindPosition(null, p);
        bindItem(null, v);
        bindDetails(null, v);
        bindData(null);
    }

    @Deprecated
    @Override
    public void layout(int p, int spanCount, V v) {

    }
    @Deprecated
    @Override
    public void release() {

    }
}
