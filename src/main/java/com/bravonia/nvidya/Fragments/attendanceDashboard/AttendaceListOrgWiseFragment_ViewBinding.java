/*
 * Fills the four view fields of an AttendaceListOrgWiseFragment from its inflated layout and
 * empties them again. The constructor looks each id up under the source view, checks its class and
 * stores it on the target. unbind may follow at most once, since it clears the stored target and
 * nulls the same four fields.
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

public class AttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null once unbind has run; that null is what makes a second unbind
   * throw.
   */
  private AttendaceListOrgWiseFragment target;

  @UiThread
  public AttendaceListOrgWiseFragment_ViewBinding(AttendaceListOrgWiseFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListOrgWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
  }
}
