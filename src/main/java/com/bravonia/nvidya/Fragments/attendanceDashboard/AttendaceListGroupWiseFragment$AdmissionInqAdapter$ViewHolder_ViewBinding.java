/*
 * Connects one admission inquiry row holder to its name and count text views, found by id in the
 * row view, and disconnects them in unbind.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListGroupWiseFragment$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public AttendaceListGroupWiseFragment$AdmissionInqAdapter$ViewHolder_ViewBinding(AttendaceListGroupWiseFragment.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required, so the row layout must contain txtOrgGroupName and txtStudentCount
    // as text views or construction throws.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment.AdmissionInqAdapter.ViewHolder target = this.target;
    // This guards against unbinding twice: the first call leaves the target null, so any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
