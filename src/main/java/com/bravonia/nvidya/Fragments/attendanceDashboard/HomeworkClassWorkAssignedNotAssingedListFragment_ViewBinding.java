/*
 * Connects the fragment's six view fields to views in its inflated layout and releases them again.
 * The constructor runs when onCreateView calls ButterKnife.bind(this, mview); each id must be
 * present and of the field's type, so a layout lacking one fails at bind time. unbind nulls the
 * fields and the stored fragment, and a second call throws.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class HomeworkClassWorkAssignedNotAssingedListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; cleared by unbind so a repeated unbind can be detected.
   */
  private HomeworkClassWorkAssignedNotAssingedListFragment target;

  @UiThread
  public HomeworkClassWorkAssignedNotAssingedListFragment_ViewBinding(HomeworkClassWorkAssignedNotAssingedListFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.mainhsv = Utils.findRequiredViewAsType(source, R.id.mainhsv, "field 'mainhsv'", HorizontalScrollView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassWorkAssignedNotAssingedListFragment target = this.target;
    // Throwing here makes a double unbind visible instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.mainhsv = null;
    target.no_data_found = null;
    target.txtTitle = null;
    target.txtTaskDate = null;
    target.taskDateLayout = null;
  }
}
