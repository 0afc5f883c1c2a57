/*
 * Connects the views of the AttendaceListGroupWiseFragment layout to that fragment's fields and
 * releases them again. The constructor runs one required lookup per field, 61 in all, beneath the
 * source view and assigns each result to the fragment. Unbind sets the same 61 fields back to null
 * and drops its hold on the fragment. The fields fall into sets that share a name part, such as
 * llMainFees, rvFeesList, pdFees and no_data_found_fees, and each one is bound like any other
 * field. Calls must go constructor first, then at most one unbind.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AttendaceListGroupWiseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are assigned; it is set in the constructor and nulled by unbind, and
   * a null here marks the bindings as cleared.
   */
  private AttendaceListGroupWiseFragment target;

  /**
   * Must be called on the main thread. Any lookup throws IllegalStateException, with a message
   * carrying the quoted field text, if its id is absent under source or its view is of another
   * class; fields assigned before the failing line stay set on target.
   */
  @UiThread
  public AttendaceListGroupWiseFragment_ViewBinding(AttendaceListGroupWiseFragment target, View source) {
    this.target = target;

    // The field spnnr takes its view from the id spnnr_attndnce_list_grp. Because the names
    // differ, renaming either the field or the layout id means editing this line, and a lookup
    // error names the field, not the id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    // This class only assigns these views and sets no visibility, so each view starts as the
    // layout declares it.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    // rvNonScrollable, rvScrollable, llAttendancboard and no_data_found use the same ids as
    // AttendaceListOrgWiseFragment's @BindView fields; each binding searches only the source it is
    // given, so the two fragments get their own views.
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    // The staff set has its own pair of lists, rvNonScrollableStaff and rvScrollableStaff, bound
    // to ids separate from the student pair above.
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    // Admission count set: container, total text, list, no-data text and progress bar, followed by
    // the same five for the inquiry count from the no_data_found_admission_inq line on.
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", AppCompatTextView.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    // The fees set has no separate total text, unlike the two admission sets.
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", AppCompatTextView.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    // Both llReceiptdetails and llMainReceiptdetails are bound, each to its own id, so the receipt
    // set has two LinearLayout containers.
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", AppCompatTextView.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    // spnResultTerms is the second Spinner in this binding, next to spnnr; both are bound as
    // Spinner, so a layout that uses another widget class under either id fails the lookup.
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.rvOverallResultSummary = Utils.findRequiredViewAsType(source, R.id.rvOverallResultSummary, "field 'rvOverallResultSummary'", RecyclerView.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.pdResult = Utils.findRequiredViewAsType(source, R.id.pdResult, "field 'pdResult'", ProgressBar.class);
    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    // Task set: llTaskdetails and llMainTaskdetails are separate containers, like the two receipt
    // ones.
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    // R.id.txtHomeWork differs in case from the R.id.txtHomework used in the TaskDashboardAdapter
    // row binding, so they are two distinct ids. txtClassWork on the next line shares its id with
    // that row binding.
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    // Both scroll containers are typed as the support-library NestedScrollView imported above; a
    // plain ScrollView in the layout would fail the type check.
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    // This is the last lookup. When adding a field, add its lookup here and its matching null
    // assignment at the end of unbind, or the view stays referenced after unbinding.
    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceListGroupWiseFragment target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment; the local copy is
    // then used for the nulling below.
    this.target = null;

    // Nulled in the same order they were assigned. Afterwards the fragment's view fields stay null
    // until a new binding is constructed, so code that touches them later throws
    // NullPointerException.
    target.spnnr = null;
    target.llAttendancboard = null;
    target.txtStudentAttDate = null;
    target.no_data_found = null;
    target.no_data_found_staff = null;
    target.pdStudentAtten = null;
    target.staffDateLayout = null;
    target.pdStaffAtten = null;
    target.rvNonScrollable = null;
    target.llStaffAttendancboard = null;
    target.rvScrollable = null;
    target.rvNonScrollableStaff = null;
    target.rvScrollableStaff = null;
    target.taskStudentDateLayout = null;
    target.llMainAdmitionCount = null;
    target.txtTotalAdmissionCount = null;
    target.rvAdmissionCount = null;
    target.no_data_found_admission = null;
    target.pdAdmissionCount = null;
    target.no_data_found_admission_inq = null;
    target.llMainAdmitionInqCount = null;
    target.pdAdmissionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.txtTotalAdmissionInqCount = null;
    target.no_data_found_fees = null;
    target.llMainFees = null;
    target.rvFeesList = null;
    target.pdFees = null;
    target.llReceiptdetails = null;
    target.llMainReceiptdetails = null;
    target.rvReceiptList = null;
    target.no_data_found_receipt = null;
    target.pdReceipt = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.rvOverallResultSummary = null;
    target.no_data_found_result = null;
    target.pdResult = null;
    target.llMainResultLayout = null;
    target.llTaskdetails = null;
    target.pdTask = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.llMainTaskdetails = null;
    target.llMainAttendance = null;
    target.llMainStaffAttendance = null;
    target.taskDateLayout = null;
    target.txtTaskDate = null;
    target.txtHomeWork = null;
    target.txtClassWork = null;
    target.nestedsvStaffAttendance = null;
    target.nestedsvAttendance = null;
    target.llAdmitionCountSummary = null;
    target.llAdmitionInqCountSummary = null;
    target.txtAttendance = null;
    target.txtstaffDate = null;
    target.txtfeesFromDateReceipt = null;
    target.txtfeesToDateReceipt = null;
    target.receiptFromLayout = null;
    target.receiptToLayout = null;
    target.llFeeStatus = null;
  }
}
