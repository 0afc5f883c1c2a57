package com.bravonia.nvidya.Fragments.circular_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.R;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.CircularResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;

/**
 * The circulars of one day, with the previous and next day; a date tapped in the month list opens
 * it. The circular list, its menu and filter are the month list's.
 */
public class CircularDesignNewFragment extends CircularNewFragment {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;

    /** The day to show, as the server gives it, e.g. "2024-03-05". */
    public void setArgument(String date) {
        // Only the calendar is set, not the arguments. On recreation the day comes back through
        // onSaveInstanceState instead. A date that fails to parse leaves the calendar at now.
        try {
            calendar.setTime(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_design_new, container, false);
        ButterKnife.bind(this, view);
        // The day shown before recreation replaces whatever the calendar holds.
        if (savedInstanceState != null) {
            calendar.setTime((Date) savedInstanceState.getSerializable("day"));
        }
        // This skips the month list's onCreateView, so no month or year controls are set up. The
        // first fetch still comes from the inherited onActivityCreated.
        setUpList();
        ibPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.add crosses month and year ends, e.g. 1 March goes back to the last day
                // of February.
                calendar.add(Calendar.DATE, -1);
                loadCirculars();
            }
        });
        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.add(Calendar.DATE, 1);
                loadCirculars();
            }
        });
        return view;
    }

    /** The day shown is kept for the system to hand back when it recreates the fragment. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("day", calendar.getTime());
    }

    @Override
    void loadCirculars() {
        // The label is set before fetching, so it shows the day even when offline.
        tvDate.setText(SDF_SHOWN.format(calendar.getTime()));
        super.loadCirculars();
    }

    @Override
    void requestCirculars(String orgId, Callback<CircularResponse> callback) {
        // No month and year, only the day, so the server returns that one day's circulars.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularList(orgId, null, null,
                SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), callback);
    }

    /** One day has no date list. */
    @Override
    void showDates(List<CircularResponse.CircularList> shown) {
    }
}
