/*
 * Binds and releases the two text views of one receipt-book row holder. The constructor looks up
 * each view by id in the row's view and stores it in the holder's fields, and unbind clears them
 * again. The holder's own constructor starts this through ButterKnife.bind, once for each inflated
 * row.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtReceiptBook = Utils.findRequiredViewAsType(source, R.id.txtReceiptBook, "field 'txtReceiptBook'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Because target is nulled on the first call, any later call reaches this check and throws, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiptBook = null;
    target.txtCount = null;
  }
}
