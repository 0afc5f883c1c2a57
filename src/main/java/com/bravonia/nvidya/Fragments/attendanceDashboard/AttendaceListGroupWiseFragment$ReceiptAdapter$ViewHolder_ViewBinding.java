/*
 * Binds the organisation name, receipt count, receipt amount and cancelled receipt text views of
 * one receipt row holder to views in the row, and releases them in unbind. The holder's fields are
 * valid only between construction and unbind, and a second unbind throws.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListGroupWiseFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendaceListGroupWiseFragment.ReceiptAdapter.ViewHolder target;

  @UiThread
  public AttendaceListGroupWiseFragment$ReceiptAdapter$ViewHolder_ViewBinding(AttendaceListGroupWiseFragment.ReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so the first id missing from the row layout throws and leaves
    // the later fields unset.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment.ReceiptAdapter.ViewHolder target = this.target;
    // Checking the target before nulling it makes unbind usable only once; the fields are cleared
    // through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptCount = null;
    target.txtReceiptAmount = null;
    target.txtCancelReceipt = null;
  }
}
