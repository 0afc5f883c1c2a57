/*
 * Connects the two text views of one status row, used by the fragment's per-record RecyclerView
 * adapter, to views in the inflated row, and clears them again on unbind. The constructor must run
 * before the holder's text views are used, and unbind may run only once.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target;

  @UiThread
  public AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding(
      AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and type in the row layout, which must therefore
    // contain both ids.
    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
