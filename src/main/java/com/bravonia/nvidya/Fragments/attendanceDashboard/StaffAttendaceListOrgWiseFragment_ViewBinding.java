/*
 * Assigns StaffAttendaceListOrgWiseFragment's two RecyclerViews, its LinearLayout, no-data text
 * view and NestedScrollView from the views found by id under source. unbind sets the same five
 * fields back to null. Each lookup throws when its id is absent or the view's type differs, so the
 * binding only works against a layout that carries all five ids with matching view classes.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class StaffAttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment target;

  @UiThread
  public StaffAttendaceListOrgWiseFragment_ViewBinding(StaffAttendaceListOrgWiseFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListOrgWiseFragment target = this.target;
    // A null target means unbind already ran, and a repeat call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
  }
}
