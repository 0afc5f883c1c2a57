/*
 * Binds one staff attendance group row holder to its group name text, its header layout and its
 * department text, all looked up by id under the row view. unbind clears the three fields again.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    // llHeader is looked up as a LinearLayout. The row layout must declare this id on a
    // LinearLayout or a subclass of it, or binding fails.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.llHeader = null;
    target.txtDepartment = null;
  }
}
