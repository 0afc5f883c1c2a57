/*
 * Binds the four text views of a StudentResultAdapter row holder to views found by id in the row,
 * and clears those fields again on unbind. The constructor must come first, and unbind works only
 * once, throwing if it is repeated.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListGroupWiseFragment$StudentResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StudentResultAdapter.ViewHolder target;

  @UiThread
  public AttendaceListGroupWiseFragment$StudentResultAdapter$ViewHolder_ViewBinding(AttendaceListGroupWiseFragment.StudentResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is looked up only beneath source, the row view, so every row holder gets its own
    // instances; a missing id or a view that is not an AppCompatTextView throws
    // IllegalStateException.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtPassStuCount = Utils.findRequiredViewAsType(source, R.id.txtPassStuCount, "field 'txtPassStuCount'", AppCompatTextView.class);
    target.txtPassCountPer = Utils.findRequiredViewAsType(source, R.id.txtPassCountPer, "field 'txtPassCountPer'", AppCompatTextView.class);
    target.txtFailStuCount = Utils.findRequiredViewAsType(source, R.id.txtFailStuCount, "field 'txtFailStuCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment.StudentResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtPassStuCount = null;
    target.txtPassCountPer = null;
    target.txtFailStuCount = null;
  }
}
