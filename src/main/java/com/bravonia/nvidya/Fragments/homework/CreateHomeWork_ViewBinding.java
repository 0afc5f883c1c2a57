package com.bravonia.nvidya.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

/**
 * Binds CreateHomeWork views and routes five clicks through debouncing listeners, which drop taps
 * that come too fast after another.
 */
public class CreateHomeWork_ViewBinding implements Unbinder {
  private CreateHomeWork target;

  /**
   * The clicked views are kept so unbind can detach their listeners; the listeners hold the
   * target.
   */
  private View llEndDateClickedView;

  private View llAttachmentClickedView;

  private View btnSubmitClickedView;

  private View btnDeleteClickedView;

  private View btnCheckClickedView;

  @UiThread
  public CreateHomeWork_ViewBinding(final CreateHomeWork target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", EditText.class);
    target.etHomeWork = Utils.findRequiredViewAsType(source, R.id.etHomeWork, "field 'etHomeWork'", EditText.class);
    // This view is both a field and a click source, so it is found once and then cast, giving one
    // lookup for both.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.chkClassWork = Utils.findRequiredViewAsType(source, R.id.chkClassWork, "field 'chkClassWork'", CheckBox.class);
    target.chkHomework = Utils.findRequiredViewAsType(source, R.id.chkHomework, "field 'chkHomework'", CheckBox.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cvCheck, "field 'cvCheck'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_Check, "field 'btn_Check' and method 'checkHomeWork'");
    target.btn_Check = Utils.castView(view, R.id.btn_Check, "field 'btn_Check'", Button.class);
    btnCheckClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkHomeWork();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateHomeWork target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndDate = null;
    target.etClassWork = null;
    target.etHomeWork = null;
    target.llEndDate = null;
    target.llAttachment = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.cvDelete = null;
    target.tvSubject = null;
    target.tvClass = null;
    target.rvAttachment = null;
    target.chkClassWork = null;
    target.chkHomework = null;
    target.cvCheck = null;
    target.btn_Check = null;

    // Listeners are removed after the fields are cleared; a view outliving the binding would
    // otherwise still call into the target.
    llEndDateClickedView.setOnClickListener(null);
    llEndDateClickedView = null;
    llAttachmentClickedView.setOnClickListener(null);
    llAttachmentClickedView = null;
    btnSubmitClickedView.setOnClickListener(null);
    btnSubmitClickedView = null;
    btnDeleteClickedView.setOnClickListener(null);
    btnDeleteClickedView = null;
    btnCheckClickedView.setOnClickListener(null);
    btnCheckClickedView = null;
  }
}
