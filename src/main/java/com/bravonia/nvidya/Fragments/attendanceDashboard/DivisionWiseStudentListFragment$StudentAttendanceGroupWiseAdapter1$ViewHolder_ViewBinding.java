/*
 * Binds one student row to its holder. The constructor finds the id, name and contact text views
 * in the row by resource id and stores them on the ViewHolder. unbind detaches the holder and
 * nulls the same three fields, so each binding can be unbound only once.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
    private DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

    @UiThread
    public DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
        this.target = target;

        // If the row layout lacks the id or holds another view type, each lookup fails with an
        // exception that names the field.
        target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
        target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the null check above and
        // throws.
        this.target = null;

        target.txtStudentId = null;
        target.txtStudentName = null;
        target.txtContact = null;
    }
}
