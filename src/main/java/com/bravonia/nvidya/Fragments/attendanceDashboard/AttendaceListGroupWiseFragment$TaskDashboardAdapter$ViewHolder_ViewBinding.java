/*
 * Wires a TaskDashboardAdapter row holder to its four text views and releases them on unbind.
 * Unbind must follow the constructor exactly once; a second call throws IllegalStateException.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListGroupWiseFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public AttendaceListGroupWiseFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(AttendaceListGroupWiseFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Searched only within source, so the row's txtAttendance and txtClassWork are found in the
    // row even though the fragment's own binding uses the same two ids.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // A null here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
