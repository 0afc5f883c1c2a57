/*
 * Looks up the fragment's views inside a given root view, stores them in the fragment's fields,
 * and routes clicks on six of them to the fragment's handler methods. The constructor does all the
 * binding, and unbind undoes it. unbind may run only once per instance, because a second call
 * throws. Each clickable view is kept in a private field of its own so that its listener can still
 * be detached after the fragment's fields are cleared.
 */
package com.bravonia.nvidya.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.nvidya.R;

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, and that null is how a repeated unbind
     * is detected.
     */
    private AssignedTaskListFragment target;

    /**
     * This field and the five after it keep the raw clickable views, in the order they are bound,
     * so unbind can remove their listeners.
     */
    private View view7f0902cc;

    private View view7f09029a;

    private View view7f090298;

    private View view7f090286;

    private View view7f09021d;

    private View view7f090291;

    @UiThread
    public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the described field if the id is absent
        // from source or the view is the wrong type, so a layout change surfaces here rather than
        // as a later null.
        target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
        target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
        target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
        target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        // Each clickable view is found once, cast to its field type for the fragment, and kept in
        // its own field as well. For example, llPending goes to target.llPending and to
        // view7f0902cc.
        view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
        target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
        view7f0902cc = view;
        // The debouncing listener drops a second click that arrives before the first has finished
        // dispatching, so a double tap on this view triggers onPendingClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged to the fragment's handler.
                target.onPendingClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
        target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
        view7f09029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCompletedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
        target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
        view7f090298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClosedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
        target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
        view7f090286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTaskClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
        target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
        view7f09021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateTaskClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
        target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        view7f090291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBlureClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and this.target is cleared before any other work, so a
        // second unbind fails immediately.
        AssignedTaskListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding references to views after they are
        // torn down.
        target.rvToMe = null;
        target.actvNoRecordForToMe = null;
        target.rvByMe = null;
        target.actvNoRecordIAssigned = null;
        target.llMenuMain = null;
        target.llPending = null;
        target.llCompleted = null;
        target.llClosed = null;
        target.llAddTask = null;
        target.fabCreateTask = null;
        target.llBlure = null;

        // Listeners are removed through the stored views, because the fragment's own fields were
        // nulled just above. Each stored view is then dropped as well.
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f09029a.setOnClickListener(null);
        view7f09029a = null;
        view7f090298.setOnClickListener(null);
        view7f090298 = null;
        view7f090286.setOnClickListener(null);
        view7f090286 = null;
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
        view7f090291.setOnClickListener(null);
        view7f090291 = null;
    }
}
