/*
 * Lists behaviour records cached in the local database for the logged-in user and refreshes them
 * from the server. On creation it shows the cache at once. A search asks the server with the saved
 * ID number, swaps the user's cached rows for the result and reloads the list through loadData; it
 * runs from the dialog and again whenever the screen is shown. The floating button only toggles an
 * overlay, and the add and search entries hide that overlay before acting. Tapping a row hands
 * that record to a detail screen.
 */
package com.bravonia.nvidya.Fragments.createBehavior;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.BehaviourSearchList_Table;
import com.bravonia.nvidya.response.BehaviourSearchList_Table_Table;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Behaviour records: the menu opens add or search; a search replaces the user's cached records
 * with the server's matches and lists them; a record opens its detail.
 */
public class CreateBehaviorListFragment extends BaseFragment {
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAddBehaviour)
    LinearLayout llAddBehaviour;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    /**
     * Created once with the fragment; loadData swaps its list rather than building a new adapter,
     * so the RecyclerView keeps the same adapter.
     */
    BehaviourAdapter adapter = new BehaviourAdapter();
    /** The ID number of the last search; null searches every record. */
    String searchIdNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_list, container, false);
        // Binding must come before any use of the fields below; the returned unbinder is not kept.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Behaviour", 2);
        mActivity.hideTitleBar(false);
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBehaviourList.setAdapter(adapter);
        setRecyclerItemDecorater(rvBehaviourList);
        // Only the cache is read here, so the list shows without waiting for the network.
        loadData();
        return view;
    }

    @OnClick(R.id.fabMenu)
    public void onMenuClicked(View view) {
        llBlure.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        llBlure.setVisibility(View.GONE);
    }

    @OnClick(R.id.llAddBehaviour)
    public void onCreateBehaviourClicked(View view) {
        llBlure.setVisibility(View.GONE);
        mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 1);
    }

    /** Asks for an ID number, blank for every record, then searches. */
    @OnClick(R.id.llSearch)
    public void onSearchClicked(View view) {
        llBlure.setVisibility(View.GONE);
        final AppCompatEditText idNo = new AppCompatEditText(mActivity);
        idNo.setHint(R.string.behaviour_search_hint);
        // Prefills the last search so repeating it takes one tap; a null value leaves the field
        // empty.
        idNo.setText(searchIdNo);
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.behaviour_search)
                .setView(idNo)
                .setPositiveButton(R.string.behaviour_search, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = idNo.getText().toString().trim();
                        // A blank entry such as "   " trims to "" and becomes null, which widens
                        // the search to every record.
                        searchIdNo = text.isEmpty() ? null : text;
                        search();
                    }
                })
                .setNegativeButton(R.string.behaviour_cancel, null)
                .show();
    }

    void search() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Offline, the cached rows from the last successful search are shown instead, with a
        // warning.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            loadData();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourSearchList(login.getOrgId(), login.getBatchId(), searchIdNo, new Callback<List<BehaviourSearchList_Table>>() {
            @Override
            public void success(List<BehaviourSearchList_Table> records, Response response) {
                methods.isProgressHide();
                // Success replaces the cache rather than merging into it: every cached row of this
                // user is deleted first, so the list then shows only this search's matches. The
                // server's rows are tagged with the user before saving so that loadData's filter
                // finds them.
                new Delete().from(BehaviourSearchList_Table.class).where(BehaviourSearchList_Table_Table.UserId.eq(login.getUserId())).query();
                for (BehaviourSearchList_Table record : records) {
                    record.setUserId(login.getUserId());
                    record.save();
                }
                loadData();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the cache and the list are left as they were.
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /** Shows the user's cached records, or the no-data view when there are none. */
    void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // The query runs synchronously on the calling thread, and its result becomes the adapter's
        // list outright.
        adapter.list = new Select().from(BehaviourSearchList_Table.class)
                .where(BehaviourSearchList_Table_Table.UserId.eq(login.getUserId())).queryList();
        adapter.notifyDataSetChanged();
        // Exactly one of the two views is visible: the empty message for zero rows, otherwise the
        // list.
        llNoDataFound.setVisibility(adapter.list.isEmpty() ? View.VISIBLE : View.GONE);
        rvBehaviourList.setVisibility(adapter.list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from add or detail: the title bar is this screen's again and an added record shows.
        if (!hidden) {
            mActivity.setTitle("Behaviour", 2);
            mActivity.hideTitleBar(false);
            // Each return re-runs the last search, so it needs the network and otherwise falls
            // back to the cache.
            search();
        }
    }

    /**
     * Inner rather than static, so row clicks can reach the fragment's activity.
     */
    class BehaviourAdapter extends RecyclerView.Adapter<BehaviourAdapter.ViewHolder> {
        /**
         * Replaced whole by loadData; never changed in place.
         */
        List<BehaviourSearchList_Table> list = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behaviour, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BehaviourSearchList_Table record = list.get(position);
            // Row text is built on each bind: ID "104" gives "104 - " followed by the student's
            // name, and the third line joins the type and date with a comma.
            holder.tvStudent.setText(record.getIdNo() + " - " + record.getStudentName());
            holder.tvTitle.setText(record.getBehaviourTitle());
            holder.tvTypeDate.setText(record.getBehaviourTypeTitle() + ", " + record.getBehaviourDate());
            // The listener is set on every bind, so a recycled row always opens the record now
            // bound to it, not the one it first showed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateBehaviourDetailFragment detail = new CreateBehaviourDetailFragment();
                    detail.setArguments(record);
                    mActivity.pushFragmentDontIgnoreCurrent(detail, 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvStudent)
            TextView tvStudent;
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.tvTypeDate)
            TextView tvTypeDate;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the three text views through the generated binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
