/*
 * Connects a row holder of the attendance list adapter to its views: the constructor looks up five
 * text views by id in the row layout and stores them in the holder's fields, and unbind clears
 * them again. Utils.findRequiredViewAsType fails when an id is missing or the view is not an
 * AppCompatTextView, so the row layout must keep all five ids.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txtMale, "field 'txtMale'", AppCompatTextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txtFemale, "field 'txtFemale'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTotal = null;
    target.txtMale = null;
    target.txtFemale = null;
    target.txtClass = null;
  }
}
