/*
 * Binds the id, name and contact text views of one row of the student list to its view holder, and
 * nulls them on unbind. A missing id, or another view class under any of the three ids, throws
 * during construction. unbind may run only once; the second call throws.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class LessThenSeventyOtherListFragment$StudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessThenSeventyOtherListFragment.StudentAdapter.ViewHolder target;

  @UiThread
  public LessThenSeventyOtherListFragment$StudentAdapter$ViewHolder_ViewBinding(LessThenSeventyOtherListFragment.StudentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessThenSeventyOtherListFragment.StudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means no later call can reach the holder again.
    this.target = null;

    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtContact = null;
  }
}
