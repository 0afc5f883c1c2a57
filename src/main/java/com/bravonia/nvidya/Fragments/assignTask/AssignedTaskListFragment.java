/*
 * Shows two task lists at once: those assigned to the signed-in user and those the user assigned,
 * both filtered by one status chosen from three tabs. A status change marks the tab and runs two
 * requests in a row, the second only after the first answers. Each request fills its own
 * TaskAdapter through a TaskListCallback, which also swaps in a no-record text when the answer is
 * empty. The floating button opens an overlay menu whose add item loads the employees, then a form
 * dialog; a saved task sends the screen back to the pending tab and reloads.
 */
package com.bravonia.nvidya.Fragments.assignTask;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApi;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.AssignedTaskList;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.StatusResponse;
import com.bravonia.nvidya.response.TaskEmployeeList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The tasks assigned to the signed-in user and those the user assigned, of one status at a time;
 * the menu behind the button adds a task.
 */
public class AssignedTaskListFragment extends BaseFragment {
    /**
     * These strings both pick the selected tab in showStatus and go to the server as the status
     * filter, so changing one changes what the server is asked for.
     */
    static final String PENDING = "Pending";
    static final String COMPLETED = "Completed";
    static final String CLOSED = "Closed";
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * The status both list requests send; showStatus sets it before every load.
     */
    String status = PENDING;
    /**
     * The flag picks which person each row names: the giver for tasks to the user, the assignee
     * for tasks by the user. Both adapters exist from the start, so onViewCreated can attach them
     * before any data arrives.
     */
    TaskAdapter toMeAdapter = new TaskAdapter(true);
    TaskAdapter byMeAdapter = new TaskAdapter(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Tasks", 2);
        mActivity.hideTitleBar(false);
        // Each list gets its own layout manager, since a RecyclerView cannot share one with
        // another.
        rvToMe.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvToMe.setAdapter(toMeAdapter);
        setRecyclerItemDecorater(rvToMe);
        rvByMe.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvByMe.setAdapter(byMeAdapter);
        setRecyclerItemDecorater(rvByMe);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, after onViewCreated has bound the tab views that showStatus
        // marks.
        showStatus(PENDING);
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        showStatus(PENDING);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        showStatus(COMPLETED);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        showStatus(CLOSED);
    }

    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        // The overlay holds the menu; the button only shows it, and tapping the overlay hides it
        // again.
        llBlure.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        llBlure.setVisibility(View.GONE);
    }

    /** Closes the menu and, with the server's employees to pick from, opens the add form. */
    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        // The menu closes first, so it is gone even when the network check below stops the flow.
        llBlure.setVisibility(View.GONE);
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The form opens only after the employee list arrives; a failed request shows the error
        // and no form.
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getTaskEmployeeList(Common_Methods.get_Current_LoginUser_orgGrpId(mActivity), new Callback<List<TaskEmployeeList>>() {
            @Override
            public void success(List<TaskEmployeeList> employees, Response response) {
                methods.isProgressHide();
                showAddTaskDialog(employees);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /** Marks the chosen status tab and loads both lists for it. */
    void showStatus(String status) {
        this.status = status;
        // Exactly one tab is selected for any of the three constants, since each line compares
        // against a different one.
        llPending.setSelected(PENDING.equals(status));
        llCompleted.setSelected(COMPLETED.equals(status));
        llClosed.setSelected(CLOSED.equals(status));
        loadTasks();
    }

    /** Loads the tasks assigned to the user, then those assigned by the user, of the chosen status. */
    void loadTasks() {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // userId and api are final so the nested callback can reuse them for the second request.
        final String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        final WebApi api = WebApiClient.getInstance(getActivity()).getWebApi_gson();
        methods.isProgressShow(mActivity);
        // The to-me request puts the user id in the first slot and null in the second; the by-me
        // request below swaps them.
        api.getAssignedTaskList(userId, null, status, new TaskListCallback(toMeAdapter, rvToMe, actvNoRecordForToMe) {
            @Override
            public void success(List<AssignedTaskList> tasks, Response response) {
                // super.success hides the progress and fills the to-me list. The progress is then
                // shown again to cover the second request, which its own TaskListCallback hides.
                // If the first request fails, the second is never sent.
                super.success(tasks, response);
                methods.isProgressShow(mActivity);
                // status is read when the first answer arrives, so a tab tapped in between decides
                // the second list's filter.
                api.getAssignedTaskList(null, userId, status, new TaskListCallback(byMeAdapter, rvByMe, actvNoRecordIAssigned));
            }
        });
    }

    void showAddTaskDialog(final List<TaskEmployeeList> employees) {
        View form = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_task, null);
        final EditText etTitle = form.findViewById(R.id.etTaskTitle);
        final EditText etDescription = form.findViewById(R.id.etTaskDescription);
        final Spinner spAssignee = form.findViewById(R.id.spTaskAssignee);
        final TextView tvDueDate = form.findViewById(R.id.tvTaskDueDate);
        // ArrayAdapter shows each employee by its toString, the same text addTask later sends as
        // the assignee's name.
        spAssignee.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, employees));
        tvDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today every time, not on a date already chosen.
                Calendar today = Calendar.getInstance();
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.set(year, monthOfYear, dayOfMonth);
                        // The due date is kept only as dd/MM/yyyy text, e.g. "05/03/2024", and
                        // addTask turns it into the server form. Clearing the error removes the
                        // mark left by a failed Add.
                        tvDueDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(chosen.getTime()));
                        tvDueDate.setError(null);
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE)).show();
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.task_add)
                .setView(form)
                .setPositiveButton(R.string.task_add, null)
                .setNegativeButton(R.string.task_cancel, null)
                .show();
        // Set after show() so that a form with a field missing stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked before the due date, so only one error shows per tap; the
                // description may stay empty.
                if (etTitle.getText().toString().trim().isEmpty()) {
                    etTitle.setError("Please enter the title");
                } else if (tvDueDate.getText().length() == 0) {
                    tvDueDate.setError("Please choose the due date");
                } else {
                    // The form is dismissed only when both fields pass; the request runs after it
                    // is gone.
                    dialog.dismiss();
                    addTask(etTitle.getText().toString().trim(), etDescription.getText().toString().trim(),
                            (TaskEmployeeList) spAssignee.getSelectedItem(), tvDueDate.getText().toString());
                }
            }
        });
    }

    /** Sends the new task as pending from the signed-in user; once saved the pending lists show it. */
    void addTask(String title, String description, TaskEmployeeList assignee, String dueDate) {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The assignee goes as id and shown name, the signed-in user as giver by id and name, the
        // due date in yyyy-MM-dd and the status as Pending.
        WebApiClient.getInstance(getActivity()).getWebApi_gson().addTask(title, description, assignee.getUserId(), assignee.toString(),
                login.getUserId(), login.getUserName(), serverDate(dueDate), PENDING, new Callback<StatusResponse>() {
                    @Override
                    public void success(StatusResponse answer, Response response) {
                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, answer.getMessage());
                        // 1 marks success. On success the pending tab is selected and both lists
                        // reload, so the new task shows where it belongs; any other code only
                        // shows the server's message.
                        if (answer.getStatusCode() == 1) {
                            showStatus(PENDING);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** "05/03/2024" as the server takes it, "2024-03-05"; the other way with shownDate. */
    String serverDate(String shown) {
        // Text that does not match dd/MM/yyyy comes back unchanged, so the server gets whatever
        // the field held.
        try {
            return SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(shown));
        } catch (Exception e) {
            return shown;
        }
    }

    /**
     * Turns "2024-03-05" into "05/03/2024"; a date that fails to parse is shown as it came.
     */
    String shownDate(String server) {
        try {
            return SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(server));
        } catch (Exception e) {
            return server;
        }
    }

    /** Shows one list's answer in its adapter, or its no-record text when it is empty. */
    class TaskListCallback implements Callback<List<AssignedTaskList>> {
        /**
         * Each callback holds one list, its adapter and its empty text, so a single class serves
         * both requests.
         */
        final TaskAdapter adapter;
        final RecyclerView list;
        final View noRecord;

        TaskListCallback(TaskAdapter adapter, RecyclerView list, View noRecord) {
            this.adapter = adapter;
            this.list = list;
            this.noRecord = noRecord;
        }

        @Override
        public void success(List<AssignedTaskList> tasks, Response response) {
            // Hides the progress shown before this request, so every request pairs one show with
            // one hide.
            methods.isProgressHide();
            adapter.addData(tasks);
            // An empty answer hides the list and shows the no-record text; any rows reverse that.
            list.setVisibility(tasks.isEmpty() ? View.GONE : View.VISIBLE);
            noRecord.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
    }

    /** Tasks with who gave them (to me) or who has them (by me), and the due date. */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        final boolean toMe;
        /**
         * Starts empty rather than null, since getItemCount reads its size with no null check
         * before the first answer.
         */
        List<AssignedTaskList> list = new ArrayList<>();

        TaskAdapter(boolean toMe) {
            this.toMe = toMe;
        }

        /**
         * Swaps the list whole and redraws every row.
         */
        void addData(List<AssignedTaskList> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assigned_task, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AssignedTaskList task = list.get(position);
            holder.tvTaskTitle.setText(task.getTitle());
            holder.tvTaskDescription.setText(task.getDescription());
            // Example: a to-me row reads "By: <giver>   Due: 05/03/2024" and a by-me row reads
            // "To: <assignee>   Due: 05/03/2024", the date turned from server form by shownDate.
            holder.tvTaskInfo.setText((toMe ? "By: " + task.getAssignedByName() : "To: " + task.getAssignedToName())
                    + "   Due: " + shownDate(task.getDueDate()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTaskTitle)
            TextView tvTaskTitle;
            @BindView(R.id.tvTaskDescription)
            TextView tvTaskDescription;
            @BindView(R.id.tvTaskInfo)
            TextView tvTaskInfo;

            ViewHolder(View itemView) {
                super(itemView);
                // Binds the three text views through the matching _ViewBinding class; a layout
                // without these ids throws here.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
