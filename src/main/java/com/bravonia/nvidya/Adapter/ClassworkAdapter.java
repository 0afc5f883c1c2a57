/*
 * Shows a list of Homework_Table rows in a RecyclerView, one item_homework row each with class,
 * subject and classwork text. The owner hands in a list at construction and may swap it later with
 * addData. onCreateViewHolder inflates a row, the holder's constructor binds its views, and
 * onBindViewHolder fills them from the row at that position.
 */
package com.bravonia.nvidya.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.MainActivity;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.Homework_Table;

import java.util.List;

/** Classwork given from this device on a date: class, subject and the classwork. */
public class ClassworkAdapter extends RecyclerView.Adapter<ClassworkAdapter.ViewHolder> {
    MainActivity mActivity;
    List<Homework_Table> list;

    public ClassworkAdapter(MainActivity mActivity, List<Homework_Table> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    /**
     * Replaces the list reference rather than appending, then redraws every row. Passing null
     * empties the view, because getItemCount counts a null list as zero.
     */
    public void addData(List<Homework_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position comes from the RecyclerView and stays below getItemCount, so it indexes the
        // current list.
        Homework_Table row = list.get(position);
        holder.tvClass.setText(row.getClassName());
        holder.tvSubject.setText(row.getSubjectName());
        holder.tvWork.setText(row.getClassWork());
    }

    @Override
    public int getItemCount() {
        // A null list, e.g. before any data arrives, gives zero rows, so onBindViewHolder is never
        // asked for a position.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvClass)
        TextView tvClass;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvWork)
        TextView tvWork;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
