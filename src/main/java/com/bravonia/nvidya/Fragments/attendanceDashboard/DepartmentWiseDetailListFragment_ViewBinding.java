/*
 * Binds the fragment's list, container, no-data and title views for ButterKnife.bind, and releases
 * them once through unbind. The constructor looks up each id in the fragment's inflated view and
 * stores it in the matching field. unbind clears those fields.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class DepartmentWiseDetailListFragment_ViewBinding implements Unbinder {
    private DepartmentWiseDetailListFragment target;

    @UiThread
    public DepartmentWiseDetailListFragment_ViewBinding(DepartmentWiseDetailListFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, while the fragment's view is being
        // bound.
        target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
        target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DepartmentWiseDetailListFragment target = this.target;
        // Clearing this.target first makes any later unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvScrollable = null;
        target.llAttendancboard = null;
        target.no_data_found = null;
        target.txtTitle = null;
    }
}
