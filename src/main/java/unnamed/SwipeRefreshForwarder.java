/*
 * SwipeRefreshLayout listener that passes each refresh gesture straight to its owner's refresh
 * method, with no state or checks of its own.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshForwarder implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshableScreen owner;

    public SwipeRefreshForwarder(RefreshableScreen owner){
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
         owner.refresh();
    }
  }
