/*
 * Binds a student row's holder to the one check box in its row view, and lets it go again. Binding
 * fails at once if the layout has no view with that id of that type.
 */
package com.bravonia.nvidya.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class SubWiseAttenScndryFragment$StudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubWiseAttenScndryFragment.StudentAdapter.ViewHolder target;

  @UiThread
  public SubWiseAttenScndryFragment$StudentAdapter$ViewHolder_ViewBinding(SubWiseAttenScndryFragment.StudentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accbStudent = Utils.findRequiredViewAsType(source, R.id.accbStudent, "field 'accbStudent'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWiseAttenScndryFragment.StudentAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbStudent = null;
  }
}
