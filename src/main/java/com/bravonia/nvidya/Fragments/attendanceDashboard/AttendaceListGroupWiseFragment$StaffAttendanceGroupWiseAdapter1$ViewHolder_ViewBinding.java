/*
 * Attaches the nine views of one staff attendance summary row holder: eight text views, including
 * total, present, absent and leave, plus the header layout. All nine are found by id in the row
 * view. unbind sets the target to null and then nulls each of the nine fields, so the holder must
 * not read them afterwards. Each binding object supports one unbind, and a repeat call throws
 * IllegalStateException.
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

public class AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public AttendaceListGroupWiseFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed. Each id must exist in the row layout with a matching
    // view class, or binding throws and the message names the quoted field.
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
    target.txtabgraterten = Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtleavethree = Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
    target.txtabthree = Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    // The header is the only view here that is not a text view, and it is cast to LinearLayout.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Because the target is nulled before the fields are cleared, any second call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtHundAtten = null;
    target.txtLeave = null;
    target.txtabgraterten = null;
    target.txtleavethree = null;
    target.txtabthree = null;
    target.llHeader = null;
  }
}
