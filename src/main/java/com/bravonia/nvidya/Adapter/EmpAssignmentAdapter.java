/*
 * Lists EmployeeAssignmentList rows in a RecyclerView as item_assignment rows, each showing the
 * title, a subject-and-scope line and a date range built from string resources. The list comes in
 * at construction or through addData, which swaps it whole. Tapping a row pushes CreateAssignment
 * with the row's AssignmentId, which makes that screen look the assignment up and offer delete.
 */
package com.bravonia.nvidya.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.Assignment.CreateAssignment;
import com.bravonia.nvidya.MainActivity;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.EmployeeAssignmentList;

import java.util.List;

/** The teacher's assignments of a day: title, subject and scope, dates; a row opens that assignment. */
public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {
    MainActivity mActivity;
    List<EmployeeAssignmentList> list;

    public EmpAssignmentAdapter(MainActivity mActivity, List<EmployeeAssignmentList> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    public void addData(List<EmployeeAssignmentList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assignment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EmployeeAssignmentList row = list.get(position);
        holder.tvTitle.setText(row.getTitle());
        // Both text lines go through formatted resources taking two arguments each, so their
        // wording and the order of the values live in the resources.
        holder.tvSubject.setText(mActivity.getString(R.string.assignment_subject_scope, row.getSubjectName(), row.getScopeName()));
        holder.tvDates.setText(mActivity.getString(R.string.assignment_dates, row.getStartDate(), row.getEndDate()));
        // A fresh listener on every bind captures this row, so a recycled holder always opens the
        // assignment it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty AssignmentId is what makes CreateAssignment load the cached
                // assignment and show delete instead of send.
                mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance(row.getAssignmentId(), ""), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvDates)
        TextView tvDates;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
