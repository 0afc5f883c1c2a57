/*
 * Generated ButterKnife binding for the behaviour list's row holder. The constructor fills the
 * holder's three text views from the inflated row and fails at once if an ID is missing, and
 * unbind clears them again.
 */
package com.bravonia.nvidya.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class CreateBehaviorListFragment$BehaviourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment.BehaviourAdapter.ViewHolder target;

  @UiThread
  public CreateBehaviorListFragment$BehaviourAdapter$ViewHolder_ViewBinding(CreateBehaviorListFragment.BehaviourAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is absent or is not a TextView,
    // so a layout change shows up at bind time.
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tvStudent, "field 'tvStudent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTypeDate = Utils.findRequiredViewAsType(source, R.id.tvTypeDate, "field 'tvTypeDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment.BehaviourAdapter.ViewHolder target = this.target;
    // A second unbind is refused rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudent = null;
    target.tvTitle = null;
    target.tvTypeDate = null;
  }
}
