/*
 * Finds the views of an AddCircularTertiaryFragment layout inside a given root view, stores them
 * in the fragment's fields, and sends clicks on acbAddCircular to the fragment's onNextClicked.
 * The constructor does all the binding in one pass on the UI thread. unbind undoes it by nulling
 * every bound field and detaching the click listener. A binding can be cleared only once.
 */
package com.bravonia.nvidya.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private AddCircularTertiaryFragment target;

  /**
   * The view is not stored in the fragment; it is kept here only so unbind can remove its
   * listener.
   */
  private View acbAddCircularView;

  @UiThread
  public AddCircularTertiaryFragment_ViewBinding(final AddCircularTertiaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if source has no view with that id or the
    // view is not of the named class, so a layout mismatch fails at bind time rather than as a
    // null field later.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.acbAddCircular, "method 'onNextClicked'");
    acbAddCircularView = view;
    // A debouncing listener ignores repeat clicks that arrive before the previous click has been
    // dispatched, so a quick double tap reaches onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularTertiaryFragment target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvSelectedList = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvAttachment = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.rvAttachment = null;
    target.actvNoCircularAdded = null;
    target.actvScope = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // fragment reachable after unbinding.
    acbAddCircularView.setOnClickListener(null);
    acbAddCircularView = null;
  }
}
