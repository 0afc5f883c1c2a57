/*
 * Connects EmpAssignmentFragment's six view fields to the views in source and makes a click on
 * fb_add call addClicked; unbind reverses both. Only fb_add gets a listener here, since the
 * fragment sets listeners for the arrows and the date itself.
 */
package com.bravonia.nvidya.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class EmpAssignmentFragment_ViewBinding implements Unbinder {
  private EmpAssignmentFragment target;

  /**
   * Kept so unbind can still detach the fb_add listener after target.fb_add has been nulled.
   */
  private View view2131296805;

  @UiThread
  public EmpAssignmentFragment_ViewBinding(final EmpAssignmentFragment target, View source) {
    this.target = target;

    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    // One lookup gives a plain View that is cast for the fb_add field and also used for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fb_add, "field 'fb_add' and method 'addClicked'");
    target.fb_add = Utils.castView(view, R.id.fb_add, "field 'fb_add'", FloatingActionButton.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAssignmentFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fb_add = null;

    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
