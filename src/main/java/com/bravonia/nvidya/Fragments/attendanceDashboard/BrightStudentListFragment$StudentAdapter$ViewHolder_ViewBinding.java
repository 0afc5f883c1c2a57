/*
 * Binds the three text views of one row of the bright-student list to its view holder, and clears
 * them on unbind. Each lookup throws if the row layout lacks the id or holds another view class
 * there, so the row layout must carry all three. unbind works once; a second call throws.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class BrightStudentListFragment$StudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrightStudentListFragment.StudentAdapter.ViewHolder target;

  @UiThread
  public BrightStudentListFragment$StudentAdapter$ViewHolder_ViewBinding(BrightStudentListFragment.StudentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrightStudentListFragment.StudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later call finds null and throws.
    this.target = null;

    target.txtStudentName = null;
    target.txtClass = null;
    target.txtPercentage = null;
  }
}
