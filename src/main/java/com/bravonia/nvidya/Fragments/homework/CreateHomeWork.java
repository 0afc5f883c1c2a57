/*
 * Edits one homework entry handed in through setArgument: the view is filled from it, and three
 * buttons send a create, check or delete request keyed by its homework ID. Each request first
 * passes online(), which shows the progress. It then ends in a callback from answer, which hides
 * the progress, shows the server's message and, on status 1, may rewrite the locally kept
 * classwork before going back. The end date and attachment are held on screen until submit reads
 * them.
 */
package com.bravonia.nvidya.Fragments.homework;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.Homework_Table;
import com.bravonia.nvidya.response.Homework_Table_Table;
import com.bravonia.nvidya.response.StatusResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Gives homework and/or classwork for one class, subject and date of the Homework list; on an
 * entry that already has work it can also check or delete it. The classwork sent is kept in
 * Homework_Table, which the Classwork list shows.
 */
public class CreateHomeWork extends BaseFragment {
    /**
     * Request code matched in onActivityResult so that results of any other request are ignored.
     */
    private static final int PICK_ATTACHMENT = 1;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.etHomeWork)
    EditText etHomeWork;
    @BindView(R.id.etClassWork)
    EditText etClassWork;
    @BindView(R.id.chkHomework)
    CheckBox chkHomework;
    @BindView(R.id.chkClassWork)
    CheckBox chkClassWork;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.cvCheck)
    CardView cvCheck;
    @BindView(R.id.btn_Check)
    Button btn_Check;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    /** The Homework list's row: its class, subject, date and the work it already has. */
    EmpClassworkList homework;
    /**
     * Cached copy of the picked file; null until a pick succeeds, and kept as it was when a later
     * copy fails.
     */
    File attachment;
    /**
     * Display form of both dates; createHomeWork parses tvEndDate back with it, so the shown text
     * must stay in this form.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");

    /** Must be called before the view is created. */
    public void setArgument(EmpClassworkList homework) {
        this.homework = homework;
        // Also stored as a Serializable argument, so onViewCreated can restore it after the
        // fragment is recreated, when the field would be empty.
        Bundle arguments = new Bundle();
        arguments.putSerializable("homework", homework);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; binding and filling wait for onViewCreated.
        return inflater.inflate(R.layout.fragment_create_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // Read from the arguments rather than the field, so both first creation and recreation
        // take the same path.
        homework = (EmpClassworkList) arguments.getSerializable("homework");
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Homework", 2);
        tvClass.setText(homework.getClassName());
        tvSubject.setText(homework.getSubjectName());
        try {
            // The service's yyyy-MM-dd start date is shown in dd MMM, yyyy form; if it fails to
            // parse, tvDate keeps the layout's text.
            tvDate.setText(sdf0.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(homework.getWorkStartDate())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The end date starts equal to the start date.
        tvEndDate.setText(tvDate.getText());
        etHomeWork.setText(homework.getHomeWork());
        etClassWork.setText(homework.getClassWork());
        // Each kind starts checked exactly when the entry already has text for it.
        chkHomework.setChecked(etHomeWork.length() > 0);
        chkClassWork.setChecked(etClassWork.length() > 0);
        // Check and delete belong to an entry that already has work.
        int existing = chkHomework.isChecked() || chkClassWork.isChecked() ? View.VISIBLE : View.GONE;
        cvCheck.setVisibility(existing);
        cvDelete.setVisibility(existing);
        // Checking is offered once: a value of "1" disables the button, and checkHomeWork sends
        // that same "1".
        btn_Check.setEnabled(!"1".equals(homework.getIsChecked()));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new AttachmentAdapter());
    }

    /** Opens the picker on the end date now shown; a choice rewrites tvEndDate. */
    @OnClick(R.id.llEndDate)
    public void DateDialog() {
        try {
            Calendar cal = Calendar.getInstance();
            // Starts from the end date shown; if that text fails to parse, the exception is caught
            // and no picker opens.
            cal.setTime(sdf0.parse(tvEndDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar picked = Calendar.getInstance();
                    // monthOfYear is zero-based as Calendar expects, so it passes straight to set.
                    picked.set(year, monthOfYear, dayOfMonth);
                    tvEndDate.setText(sdf0.format(picked.getTime()));
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.llAttachment)
    public void selectAttachmentOption() {
        try {
            // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, which
            // onActivityResult then copies.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancel, or a result without a Uri leaves the attachment unchanged.
        if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                attachment = Common_Methods.copyToCache(mActivity, data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Refreshes even when the copy failed; the row then still names the earlier file, or
            // stays empty.
            rvAttachment.getAdapter().notifyDataSetChanged();
        }
    }


    /** Sends the kinds that are checked; one checked without text, or none checked, is refused. */
    @OnClick(R.id.btn_submit)
    public void createHomeWork() {
        String homeWork = etHomeWork.getText().toString().trim();
        String classWork = etClassWork.getText().toString().trim();
        if (!chkHomework.isChecked() && !chkClassWork.isChecked()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.select_homework_or_classwork));
        } else if (chkHomework.isChecked() && homeWork.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.enter_homework));
        } else if (chkClassWork.isChecked() && classWork.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.enter_classwork));
        } else if (online()) {
            try {
                // The shown end date goes back to yyyy-MM-dd for the service; a parse failure
                // lands in the catch, which hides the progress that online() showed.
                String endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(sdf0.parse(tvEndDate.getText().toString()));
                // Unchecked kinds are sent as null even if their fields hold text, and the
                // classwork is kept locally only when it was sent.
                WebApiClient.getInstance(mActivity).getWebApi_gson().createHomeWork(homework.getHomeWorkId(),
                        chkHomework.isChecked() ? homeWork : null, chkClassWork.isChecked() ? classWork : null, endDate,
                        attachment == null ? null : new TypedFile("application/octet-stream", attachment),
                        answer(chkClassWork.isChecked(), classWork));
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.btn_Check)
    public void checkHomeWork() {
        if (online()) {
            // With keep false, checking leaves the kept classwork alone.
            WebApiClient.getInstance(mActivity).getWebApi_gson().checkHomeWork(homework.getHomeWorkId(), "1", answer(false, null));
        }
    }

    /** Deletes the entry, and the classwork kept for it. */
    @OnClick(R.id.btn_delete)
    public void deleteClassWork() {
        if (online()) {
            // keep true with null classwork makes keepClassWork only delete the stored row.
            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteHomeWork(homework.getHomeWorkId(), answer(true, null));
        }
    }

    /** Shows the progress when a request can go, else warns. */
    private boolean online() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return false;
        }
        // Every caller must end in answer's callback or hide the progress itself, since this
        // leaves it showing.
        methods.isProgressShow(mActivity);
        return true;
    }

    /**
     * Shows the service's message; once done, keeps the classwork sent when keep is set and goes
     * back to the list, which reloads.
     */
    private Callback<StatusResponse> answer(final boolean keep, final String classWork) {
        return new Callback<StatusResponse>() {
            @Override
            public void success(StatusResponse answer, Response response) {
                methods.isProgressHide();
                // The message shows whatever the status; only status 1 changes local data and
                // leaves the screen.
                methods.showSnackbar(mActivity.rl_main, answer.getMessage());
                if (answer.getStatusCode() == 1) {
                    if (keep) {
                        keepClassWork(classWork);
                    }
                    // Runs after the local write, so a reload on return already sees the new row.
                    mActivity.onBackPressed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
    }

    /** Replaces the classwork kept for this class, subject and date; null only removes it. */
    void keepClassWork(String classWork) {
        String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        // Matches on user, start date, class and subject together. Deleting first means this code
        // never adds a second row for that combination: resending classwork replaces the row
        // rather than adding one.
        new Delete().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(userId))
                .and(Homework_Table_Table.WorkStartDate.eq(homework.getWorkStartDate()))
                .and(Homework_Table_Table.ClassName.eq(homework.getClassName()))
                .and(Homework_Table_Table.SubjectName.eq(homework.getSubjectName())).query();
        if (classWork != null) {
            // Keyed by the entry's start date, not the end date chosen on screen.
            new Homework_Table(userId, homework.getWorkStartDate(), homework.getClassName(), homework.getSubjectName(), classWork).save();
        }
    }

    /** The picked file's name, one row. */
    class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        /**
         * attachment is non-null here, since getItemCount gives no rows while it is null.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(attachment.getName());
        }

        @Override
        public int getItemCount() {
            // Zero or one row, following the single attachment.
            return attachment == null ? 0 : 1;
        }
    }
}
