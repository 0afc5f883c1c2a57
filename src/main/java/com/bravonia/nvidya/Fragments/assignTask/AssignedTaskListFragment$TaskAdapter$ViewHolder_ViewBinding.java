/*
 * Fills a task row holder's title, description and info text views from its row view and clears
 * them on unbind. The holder is nested in TaskAdapter inside AssignedTaskListFragment, and
 * ButterKnife.bind in its constructor reaches this class by that nested name plus "_ViewBinding".
 */
package com.bravonia.nvidya.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AssignedTaskListFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignedTaskListFragment.TaskAdapter.ViewHolder target;

  @UiThread
  public AssignedTaskListFragment$TaskAdapter$ViewHolder_ViewBinding(AssignedTaskListFragment.TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or the view there is not a TextView.
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.tvTaskDescription = Utils.findRequiredViewAsType(source, R.id.tvTaskDescription, "field 'tvTaskDescription'", TextView.class);
    target.tvTaskInfo = Utils.findRequiredViewAsType(source, R.id.tvTaskInfo, "field 'tvTaskInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListFragment.TaskAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskTitle = null;
    target.tvTaskDescription = null;
    target.tvTaskInfo = null;
  }
}
