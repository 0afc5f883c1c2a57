/*
 * Binds the four text views of one staff detail row to the fields of its ViewHolder for
 * ButterKnife, and releases them again. The constructor looks up each id in the row view and
 * stores the view in the matching holder field. unbind clears those fields, and it can succeed
 * only once. ButterKnife.bind in the ViewHolder constructor creates this object, so every id must
 * exist in the inflated row layout.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class DepartmentWiseDetailListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

    @UiThread
    public DepartmentWiseDetailListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or if the view there is not an
        // AppCompatTextView. A broken layout therefore fails here, while the row is bound, rather
        // than later in setText.
        target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
        target.txtEmployeeId = Utils.findRequiredViewAsType(source, R.id.txtEmployeeId, "field 'txtEmployeeId'", AppCompatTextView.class);
        target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DepartmentWiseDetailListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
        // Setting this.target to null before the fields are cleared is what makes a second unbind
        // call throw instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDepartment = null;
        target.txtEmployeeId = null;
        target.txtEmployeeName = null;
        target.txtContact = null;
    }
}
