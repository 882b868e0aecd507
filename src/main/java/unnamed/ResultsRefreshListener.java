package unnamed;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.torvanor.liveline.crickettvhd.liveline.fragments.ResultsFragment;

/**
 * A pull from the bottom of the results loads the next page (pageSize results after the ones
 * shown), which the screen appends; then the spinner stops.
 */
public class ResultsRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    public final ResultsFragment fragment;

    public ResultsRefreshListener(ResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the bottom loads more; a pull from the top only stops the spinner.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            fragment.currentPage++;
            // These are the one-based bounds of the new page: page 2 with a pageSize of 10 passes
            // 11 and 20.
            fragment.loadResults((fragment.currentPage - 1) * fragment.pageSize + 1, fragment.currentPage * fragment.pageSize);
        }
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
