/*
 * Connects the fragment's layout to its fields and click handlers, and later undoes those links.
 * The constructor looks up each id in the source view hierarchy and stores the typed view in a
 * field of the target. For four views it also installs a click listener that calls a method on the
 * target, and it keeps its own reference to each of those views. unbind clears every target field,
 * removes each listener and drops those references. Each instance supports one unbind; a second
 * call throws.
 */
package com.bravonia.nvidya.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SubWiseAttenScndryFragment target;

  /**
   * The next four fields exist only so unbind can remove the listeners later, because the matching
   * target fields are nulled first and one of these views has no target field at all.
   */
  private View selectAllView;

  private View presentAllView;

  private View createView;

  /**
   * The actvPresent view is bound for its click only, so this field is the sole reference unbind
   * has to it.
   */
  private View presentAllTextView;

  @UiThread
  public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target,
      View source) {
    this.target = target;

    // One temporary variable is reused for each clickable view: it is found once as a plain View,
    // cast into the typed target field, stored for unbind, and then given its listener.
    View view;
    // The quoted description is what ButterKnife puts in the exception it throws when a required
    // id is missing from the source or has the wrong type.
    target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
    target.accbSelectAll = Utils.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
    selectAllView = view;
    // The debouncing listener suppresses clicks that come in quick succession, so a double tap
    // reaches onSelectAllCheckboxClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllCheckboxClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
    target.accbPresentAll = Utils.castView(view, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
    presentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresentAllCheckboxClicked(p0);
      }
    });
    target.actvNoStudentFound = Utils.findRequiredViewAsType(source, R.id.actvNoStudentFound, "field 'actvNoStudentFound'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
    target.cvCreate = Utils.castView(view, R.id.cvCreate, "field 'cvCreate'", CardView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked(p0);
      }
    });
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
    target.actvCount = Utils.findRequiredViewAsType(source, R.id.actvCount, "field 'actvCount'", AppCompatTextView.class);
    // This lookup wires a click handler but assigns no target field, unlike the checkbox and card
    // lookups above.
    view = Utils.findRequiredView(source, R.id.actvPresent, "method 'onPresentAllTextViewClicked'");
    presentAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresentAllTextViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below.
    SubWiseAttenScndryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStudentList = null;
    target.rvStudentList = null;
    target.accbSelectAll = null;
    target.accbPresentAll = null;
    target.actvNoStudentFound = null;
    target.cvCreate = null;
    target.actvStatus = null;
    target.actvClass = null;
    target.actvDate = null;
    target.actvAttType = null;
    target.actvSubject = null;
    target.actvPeriodNumber = null;
    target.actvCount = null;

    // Detaching each listener stops these views from calling into the fragment after unbind while
    // the views themselves may still be alive.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    presentAllView.setOnClickListener(null);
    presentAllView = null;
    createView.setOnClickListener(null);
    createView = null;
    presentAllTextView.setOnClickListener(null);
    presentAllTextView = null;
  }
}
