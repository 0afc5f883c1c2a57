/*
 * Connects one admission row's two text views to the holder and later detaches them. The
 * constructor looks up txtOrgGroupName and txtStudentCount under source and stores them on the
 * holder. unbind clears its own target reference first, so a second call throws instead of running
 * again. It then nulls both fields so the holder no longer keeps the row views.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target;

  @UiThread
  public AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding(AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted
    // field name only labels the error if the lookup fails.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
