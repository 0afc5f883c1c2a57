/*
 * A ButterKnife binder for one receipt row. It assigns the four text views of the receipt-book
 * detail adapter's ViewHolder from the row view, and unbind clears them.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain txtreceiptNumber, txtCode, txtName and txtAmount as
    // AppCompatTextViews; otherwise this constructor throws an error naming the quoted field.
    target.txtreceiptNumber = Utils.findRequiredViewAsType(source, R.id.txtreceiptNumber, "field 'txtreceiptNumber'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the holder drop its references to the row views.
    target.txtreceiptNumber = null;
    target.txtCode = null;
    target.txtName = null;
    target.txtAmount = null;
  }
}
