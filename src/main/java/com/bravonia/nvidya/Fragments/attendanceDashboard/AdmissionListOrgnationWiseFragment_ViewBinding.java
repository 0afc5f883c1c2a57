/*
 * Connects the admission list screen's five views to the fragment's fields and later detaches
 * them. The constructor looks up the list, the main section, the no-data text, the total count
 * text and the title text under source, and assigns each to the fragment. unbind clears its own
 * target reference first, so calling it twice throws an IllegalStateException. It then nulls all
 * five fields so the fragment stops keeping the views.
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

public class AdmissionListOrgnationWiseFragment_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment target;

  @UiThread
  public AdmissionListOrgnationWiseFragment_ViewBinding(AdmissionListOrgnationWiseFragment target,
      View source) {
    this.target = target;

    // Each lookup casts to the field's declared type. The quoted field name is used only to label
    // the error when an id is missing.
    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionListOrgnationWiseFragment target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.no_data_found = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}
