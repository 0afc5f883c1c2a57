/*
 * Fills an assignment row holder's title, subject and dates text views from its row view and
 * clears them on unbind. ButterKnife.bind in the holder's constructor reaches this class by the
 * holder's name plus "_ViewBinding".
 */
package com.bravonia.nvidya.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class EmpAssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpAssignmentAdapter.ViewHolder target;

  @UiThread
  public EmpAssignmentAdapter$ViewHolder_ViewBinding(EmpAssignmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or the view there is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvDates = Utils.findRequiredViewAsType(source, R.id.tvDates, "field 'tvDates'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAssignmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubject = null;
    target.tvDates = null;
  }
}
