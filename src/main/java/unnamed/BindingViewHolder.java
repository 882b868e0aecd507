/*
 * A RecyclerView view holder that carries a binder field, which callers assign after construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T, B extends ViewHolderBinder<T, View>> extends RecyclerView.ViewHolder {

    public B binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }

}
