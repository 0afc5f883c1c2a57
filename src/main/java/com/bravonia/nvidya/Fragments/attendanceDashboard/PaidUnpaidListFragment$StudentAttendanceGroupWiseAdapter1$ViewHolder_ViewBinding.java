/*
 * A ButterKnife binder that connects the five text views of one paid/pending list row to the
 * adapter's ViewHolder, then releases them. ButterKnife.bind(this, view) in the ViewHolder
 * constructor creates it. The constructor looks up each id under the row view and assigns it, and
 * unbind undoes that once.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class PaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public PaidUnpaidListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or its view is not an
    // AppCompatTextView. The quoted field name appears in that error message.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidUnpaidListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCode = null;
    target.txtName = null;
    target.txtContact = null;
    target.txtAmount = null;
  }
}
