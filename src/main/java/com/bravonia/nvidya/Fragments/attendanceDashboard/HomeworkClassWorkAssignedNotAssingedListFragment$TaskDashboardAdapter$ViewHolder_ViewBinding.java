/*
 * Connects each view field of the adapter's row holder to a view in an inflated row, and later
 * releases them. The constructor looks up every id in the row view, requires it to exist and casts
 * it to the field's type, so a row layout without one of these ids fails when the holder is built
 * rather than when a field is first read. unbind nulls every field and the stored holder, and may
 * be called only once.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class HomeworkClassWorkAssignedNotAssingedListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public HomeworkClassWorkAssignedNotAssingedListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgId = Utils.findRequiredViewAsType(source, R.id.txtOrgId, "field 'txtOrgId'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtviewSubject = Utils.findRequiredViewAsType(source, R.id.txtviewSubject, "field 'txtviewSubject'", AppCompatTextView.class);
    // These two are declared as plain View in the holder, so they are looked up without a cast.
    target.viewSubject = Utils.findRequiredView(source, R.id.viewSubject, "field 'viewSubject'");
    target.viewvaluesubject = Utils.findRequiredView(source, R.id.viewvaluesubject, "field 'viewvaluesubject'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgId = null;
    target.txtClass = null;
    target.txtId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
    target.txtSubject = null;
    target.txtviewSubject = null;
    target.viewSubject = null;
    target.viewvaluesubject = null;
  }
}
