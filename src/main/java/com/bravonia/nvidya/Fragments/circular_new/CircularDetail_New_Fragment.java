/*
 * Shows one circular from the values it was given, with no server call. setArgument stores it in
 * the arguments, onCreateView reads it back and showCircular fills the views. The scope and
 * attachment fields are comma-separated text that names turns into lists for TextAdapter.
 * AddCircularTertiaryFragment extends this class to reuse showCircular and names.
 */
package com.bravonia.nvidya.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.CircularResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One circular as the list gave it: title, date, type, remarks, assignees, the classes in its scope
 * and its attachments.
 */
public class CircularDetail_New_Fragment extends BaseFragment {
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.cvScope)
    CardView cvScope;

    /**
     * Set only from the arguments in onCreateView, so setArgument must run before the fragment is
     * shown.
     */
    CircularResponse.CircularList circular;

    public void setArgument(CircularResponse.CircularList circular) {
        this.circular = circular;
        Bundle arguments = new Bundle();
        arguments.putSerializable("circular", circular);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail_new, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // Read from the arguments rather than the field, so the circular survives the system
        // recreating the fragment.
        circular = (CircularResponse.CircularList) arguments.getSerializable("circular");
        showCircular();
        // The scope card is hidden when the scope holds no names, for example null, "" or " , ".
        cvScope.setVisibility(names(circular.Scope).isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    /** Fills the views both this screen and the review before sending have. */
    void showCircular() {
        mActivity.setTitle(getString(R.string.header_circular), 2);
        mActivity.hideTitleBar(false);
        actvTitle.setText(circular.Title);
        // shownDate leaves the text as it is when it is not a yyyy-MM-dd date.
        actvDate.setText(CircularNewFragment.shownDate(circular.CircularDate));
        actvCircularType.setText("Type: " + circular.CircularType);
        actvAssignee.setText("To: " + circular.Assignee);
        actvRemarks.setText(circular.Remarks);
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setAdapter(new CircularNewFragment.TextAdapter(names(circular.Scope), R.layout.item_circular_text));
        List<String> attachments = names(circular.Attachment);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new CircularNewFragment.TextAdapter(attachments, R.layout.item_circular_text));
        // The no-attachment text takes the place of an empty attachment list.
        actvNoCircularAdded.setVisibility(attachments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The names in a comma-separated field; none for an empty or missing one. */
    static List<String> names(String field) {
        List<String> names = new ArrayList<>();
        // Splits on commas, trims each part and drops blank ones, so " 5A, ,6B" gives ["5A",
        // "6B"]; duplicates are kept.
        for (String name : field == null ? new String[0] : field.split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }
}
