/*
 * Binds the seven read-only text views of CreateBehaviourDetailFragment to the fragment's fields
 * and clears them again on unbind. No click listeners are involved, so only the fragment reference
 * is kept here.
 */
package com.bravonia.nvidya.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class CreateBehaviourDetailFragment_ViewBinding implements Unbinder {
  private CreateBehaviourDetailFragment target;

  @UiThread
  public CreateBehaviourDetailFragment_ViewBinding(CreateBehaviourDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not an AppCompatTextView, so
    // the layout must contain all seven.
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviourDetailFragment target = this.target;
    // A second unbind throws here because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's text view fields are null, so code that touches them after unbind
    // fails.
    target.actvIdNo = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvTitle = null;
    target.actvRemark = null;
  }
}
