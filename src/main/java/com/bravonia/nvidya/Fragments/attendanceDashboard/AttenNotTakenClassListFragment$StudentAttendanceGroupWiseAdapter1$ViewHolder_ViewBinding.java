/*
 * Connects one row of the attendance-not-taken list, holding the class, class teacher and contact
 * text views, to the holder's fields. The constructor looks up the three ids under source and
 * assigns them. unbind drops its own target reference first, so a repeated call throws an
 * IllegalStateException. It then nulls the three fields so the holder no longer keeps the row
 * views.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the found view to AppCompatTextView; the quoted name only labels the error
    // when the id is missing.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtClassTeacher = Utils.findRequiredViewAsType(source, R.id.txtClassTeacher, "field 'txtClassTeacher'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtClassTeacher = null;
    target.txtContact = null;
  }
}
