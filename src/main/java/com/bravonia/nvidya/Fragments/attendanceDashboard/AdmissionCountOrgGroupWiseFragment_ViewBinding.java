/*
 * Wires the fragment's four layout views, the content container, the no-data text, the title and
 * the expandable list, into its fields by id and expected type, and nulls them on unbind. Binding
 * must happen before onCreateView touches those fields, which is why the fragment binds right
 * after inflating.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AdmissionCountOrgGroupWiseFragment_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment target;

  @UiThread
  public AdmissionCountOrgGroupWiseFragment_ViewBinding(
      AdmissionCountOrgGroupWiseFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail at bind time rather than later.
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.lvExp = null;
  }
}
