/*
 * Connects a CreateAssignment's view fields to the views found in source, routes clicks on seven
 * of those views to its handler methods, and undoes both on unbind. The constructor looks up each
 * view by id, casts it to the field's widget type and assigns it to the target. For clickable
 * views it also keeps its own reference, because unbind clears the target's fields before it
 * removes the listeners. unbind works only once: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.bravonia.nvidya.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class CreateAssignment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose methods the listeners call. It is null after
   * unbind, which is how a repeated unbind is detected.
   */
  private CreateAssignment target;

  /**
   * Each View field like this keeps one clicked view so unbind can still detach its listener after
   * the matching target field has been nulled.
   */
  private View view2131296935;

  private View view2131296980;

  private View view2131296910;

  private View view2131296637;

  private View view2131296623;

  private View view2131296604;

  private View view2131296602;

  @UiThread
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    View view;
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", EditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    // llEndDate is both a field and a click target, so one lookup gives a plain View that is cast
    // for the field and also stored in view2131296935.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    view2131296935 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread, so a fast double tap calls DateDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    // llAttFiles has no click handler, so the binding keeps no reference of its own for it.
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = Utils.castView(view, R.id.btnScope, "field 'btnScope'", Button.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignment target = this.target;
    // target is cleared before any field is touched, so a repeated call throws instead of acting
    // on an unbound fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twelve bound fields removes the target's references to this layout's views.
    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;

    // Listeners are removed through the binding's own references because the target's fields are
    // already null here; each of the seven clicked views is detached and then dropped.
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
