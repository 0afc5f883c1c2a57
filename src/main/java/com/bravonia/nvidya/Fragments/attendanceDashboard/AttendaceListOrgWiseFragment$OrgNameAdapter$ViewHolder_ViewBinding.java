/*
 * Gives an OrgNameAdapter row holder its school name text and header text from the row view, and
 * nulls both on unbind, which may run only once per binding.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListOrgWiseFragment$OrgNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListOrgWiseFragment.OrgNameAdapter.ViewHolder target;

  @UiThread
  public AttendaceListOrgWiseFragment$OrgNameAdapter$ViewHolder_ViewBinding(AttendaceListOrgWiseFragment.OrgNameAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required: a row layout that lacks either id, or holds a view that is not an
    // AppCompatTextView under it, throws IllegalStateException here.
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListOrgWiseFragment.OrgNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSchoolName = null;
    target.txtHeader = null;
  }
}
