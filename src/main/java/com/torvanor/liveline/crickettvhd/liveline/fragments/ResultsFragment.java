/*
 * Shows match results in pages fetched from the server. onCreate, only when an ad config exists,
 * sets up the list and a SwipyRefreshLayout with ResultsRefreshListener, then makes the first
 * request with currentPage 1 and pageSize 10. Each successful response appends its items to the
 * results list and rebuilds the adapter over the whole list; a failed request decrements
 * currentPage and shows a message.
 */
package com.torvanor.liveline.crickettvhd.liveline.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.torvanor.liveline.crickettvhd.Ads.AdManager;
import com.torvanor.liveline.crickettvhd.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.BaseActivity;
import unnamed.ResultItem;
import unnamed.ResultsAdapter;
import unnamed.ResultsRefreshListener;
import unnamed.WindowHelper;

public class ResultsFragment extends BaseActivity {
    public RecyclerView recyclerView;
    public SwipyRefreshLayout swipeRefreshLayout;

    /**
     * Holds every loaded item across requests and is never cleared in this class.
     */
    public ArrayList<Object> results;
    public ResultsAdapter adapter;
    public int currentPage;
    public int pageSize;


    /**
     * start and end are sent as string parameters; from onCreate that means start "1" and end
     * "10". With no network, nothing is requested and no message is shown.
     */
    public void loadResults(int start, int end) {
        try {
            if (AdManager.isNetworkAvailable(ResultsFragment.this)) {
                HashMap<String, String> param = new HashMap<>();
                param.put("start", start + "");
                param.put("end", end + "");
                createApi(AdManager.adConfigs.get(0).getBaseUrl()).getResults(param).enqueue(new Callback<ResultItem>() {
                    @Override
                    public void onResponse(Call<ResultItem> apiCall, Response<ResultItem> apiResponse) {
                        try {
                            // Only HTTP 200 is handled; any other code leaves the list unchanged
                            // and shows no message.
                            if (apiResponse.raw().code() == 200) {
                                if (apiResponse.body().getData().size() > 0) {
                                    // Items are appended after those already held, so earlier
                                    // pages stay in the list.
                                    for (int c = 0; c < apiResponse.body().getData().size(); c++) {
                                        results.add(apiResponse.body().getData().get(c));
                                    }
                                    // Each non-empty response sets a new adapter over the full
                                    // list, then scrolls to position start; for a start of 1 that
                                    // is the second row.
                                    adapter = new ResultsAdapter(ResultsFragment.this, results, AdManager.adConfigs.get(0).getListOption());
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.smoothScrollToPosition(start);
                                    adapter.notifyDataSetChanged();
                                }
                                // Runs even when the response had no items.
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultItem> apiCall, Throwable th) {
                        // A failed request says so and leaves the list as it was; the page is
                        // asked for again by the next pull.
                        currentPage--;
                        showMessage(ResultsFragment.this, getString(R.string.inter_conn_weak));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        ResultsFragment.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.ll_fragment_match_result);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        WindowHelper.setSecure(this);
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            results = new ArrayList<>();
            recyclerView = findViewById(R.id.recyclerMatches);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(new ResultsRefreshListener(this));
            swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
            // The first load uses page 1 and page size 10, passed as start and end.
            currentPage = 1;
            pageSize = 10;
            loadResults(currentPage, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The secure setting is applied again each time the screen pauses or resumes.
        WindowHelper.setSecure(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowHelper.setSecure(this);
    }
}
