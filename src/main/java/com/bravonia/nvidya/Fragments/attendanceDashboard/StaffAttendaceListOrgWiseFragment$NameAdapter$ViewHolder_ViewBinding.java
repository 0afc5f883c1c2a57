/*
 * Binds the org group name text and the llHeader layout of one row of the name list to its view
 * holder, and nulls both on unbind. If either id is missing or of another class, construction
 * throws. unbind may run once; a second call throws.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class StaffAttendaceListOrgWiseFragment$NameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffAttendaceListOrgWiseFragment.NameAdapter.ViewHolder target;

  @UiThread
  public StaffAttendaceListOrgWiseFragment$NameAdapter$ViewHolder_ViewBinding(StaffAttendaceListOrgWiseFragment.NameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendaceListOrgWiseFragment.NameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any repeat.
    this.target = null;

    target.txtOrgGroupName = null;
    target.llHeader = null;
  }
}
