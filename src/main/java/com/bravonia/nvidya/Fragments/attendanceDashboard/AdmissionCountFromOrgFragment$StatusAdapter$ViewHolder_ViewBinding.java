/*
 * Binds the status and count text views of one status row holder to views found in the row, and
 * nulls both again in unbind. The constructor runs first. unbind is single-use because it clears
 * the target reference before it clears the fields.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AdmissionCountFromOrgFragment$StatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment.StatusAdapter.ViewHolder target;

  @UiThread
  public AdmissionCountFromOrgFragment$StatusAdapter$ViewHolder_ViewBinding(AdmissionCountFromOrgFragment.StatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row layout has no view with this id, and the message names the
    // quoted field.
    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountFromOrgFragment.StatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
