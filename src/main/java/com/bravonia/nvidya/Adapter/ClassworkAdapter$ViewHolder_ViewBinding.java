/*
 * Fills a classwork row holder's three text views from its row view and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's name plus
 * "_ViewBinding" and calls this constructor.
 */
package com.bravonia.nvidya.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class ClassworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassworkAdapter.ViewHolder target;

  @UiThread
  public ClassworkAdapter$ViewHolder_ViewBinding(ClassworkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or the view there is not a TextView, so
    // layout and holder must agree on all three ids.
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassworkAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass = null;
    target.tvSubject = null;
    target.tvWork = null;
  }
}
