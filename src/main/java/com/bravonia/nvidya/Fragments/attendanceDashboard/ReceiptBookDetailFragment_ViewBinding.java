/*
 * A ButterKnife binder for the receipt-book detail fragment. The constructor assigns the
 * fragment's list, container and no-data views from the root view, and unbind clears them.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class ReceiptBookDetailFragment_ViewBinding implements Unbinder {
  private ReceiptBookDetailFragment target;

  @UiThread
  public ReceiptBookDetailFragment_ViewBinding(ReceiptBookDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated fragment layout or has another view
    // type; the quoted text names the field in that error.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptBookDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding a second time throws, since the first call nulls target.
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
  }
}
