/*
 * Lists EmpClassworkList rows in a RecyclerView using item_homework rows, each with class, subject
 * and one text joining the homework and classwork given. addData swaps the whole list and redraws.
 * Tapping a row opens CreateHomeWork with that row handed over through setArgument. workText
 * builds the joined text and is static, so it depends on nothing but its two strings.
 */
package com.bravonia.nvidya.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.homework.CreateHomeWork;
import com.bravonia.nvidya.MainActivity;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.EmpClassworkList;

import java.util.List;

/** The teacher's classes of a day: class, subject, and the homework and classwork given. */
public class EmpHomeworkAdapter extends RecyclerView.Adapter<EmpHomeworkAdapter.ViewHolder> {
    MainActivity mActivity;
    List<EmpClassworkList> list;

    public EmpHomeworkAdapter(MainActivity mActivity, List<EmpClassworkList> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    public void addData(List<EmpClassworkList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EmpClassworkList row = list.get(position);
        // Set on every bind so a recycled holder opens the row it now shows, not the one it was
        // first made for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateHomeWork fragment = new CreateHomeWork();
                fragment.setArgument(row);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        holder.tvClass.setText(row.getClassName());
        holder.tvSubject.setText(row.getSubjectName());
        holder.tvWork.setText(workText(row.getHomeWork(), row.getClassWork()));
    }

    /** "Homework: …" and "Classwork: …" on their own lines, each only when given. */
    static String workText(String homework, String classwork) {
        // Examples: ("Read ch. 2", null) gives "Homework: Read ch. 2"; ("", "Sums") gives
        // "Classwork: Sums"; both given gives "Homework: Read ch. 2\nClasswork: Sums"; neither
        // gives "", leaving the text view blank.
        StringBuilder text = new StringBuilder();
        if (homework != null && !homework.isEmpty()) {
            text.append("Homework: ").append(homework);
        }
        if (classwork != null && !classwork.isEmpty()) {
            // The newline goes in only when homework text is already there, so a lone classwork
            // line does not start with an empty line.
            text.append(text.length() > 0 ? "\n" : "").append("Classwork: ").append(classwork);
        }
        return text.toString();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than failing.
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
