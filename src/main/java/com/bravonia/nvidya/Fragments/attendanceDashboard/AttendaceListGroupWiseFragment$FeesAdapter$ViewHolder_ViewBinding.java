/*
 * Attaches the organisation name and the paid, pending and total amount text views of one fees row
 * holder to views found in the row, and detaches all four in unbind. Construction comes first.
 * unbind can run only once, since it nulls the target before clearing the fields.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListGroupWiseFragment$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.FeesAdapter.ViewHolder target;

  @UiThread
  public AttendaceListGroupWiseFragment$FeesAdapter$ViewHolder_ViewBinding(AttendaceListGroupWiseFragment.FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each of the four ids must be present in the row layout, or binding stops with an exception
    // naming that field.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment.FeesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}
