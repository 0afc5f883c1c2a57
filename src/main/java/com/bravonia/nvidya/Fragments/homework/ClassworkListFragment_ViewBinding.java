package com.bravonia.nvidya.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

/**
 * Binds rvHomeWork for ClassworkListFragment; a missing view id fails at bind time, not later.
 */
public class ClassworkListFragment_ViewBinding implements Unbinder {
  private ClassworkListFragment target;

  @UiThread
  public ClassworkListFragment_ViewBinding(ClassworkListFragment target, View source) {
    this.target = target;

    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassworkListFragment target = this.target;
    // A second unbind throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeWork = null;
  }
}
