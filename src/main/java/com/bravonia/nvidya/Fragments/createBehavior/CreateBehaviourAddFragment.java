/*
 * Builds new behaviour records through a chain of server calls. Types load into the spinner when
 * the view is created. The single or multiple ID field then supplies ID numbers, which lookUp
 * resolves one by one into students. addBehaviour then posts one record per student, each with the
 * same type, date, title, remark and attachment. Both steps recurse from their own success
 * callbacks, so calls run strictly in order and the first failure stops the chain; any attachment
 * comes back through onActivityResult as a cached file.
 */
package com.bravonia.nvidya.Fragments.createBehavior;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.BehaviourStudent;
import com.bravonia.nvidya.response.BehaviourType;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.StatusResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Adds a behaviour record for one student or several: each ID number is looked up, then one
 * record a student is sent with the type, date, title, remark and attachment.
 */
public class CreateBehaviourAddFragment extends BaseFragment {
    /**
     * Request codes passed by pick and read back in onActivityResult; only the camera's code is
     * told apart there.
     */
    static final int REQUEST_GALLERY = 1, REQUEST_CAMERA = 2, REQUEST_DOCUMENT = 3;
    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetClass)
    AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle)
    AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType)
    AppCompatSpinner acsType;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery)
    CardView cvGallery;
    @BindView(R.id.cvCamera)
    CardView cvCamera;
    @BindView(R.id.cvDocument)
    CardView cvDocument;
    /** The picked file, copied into the cache so it can be sent; null when none is picked. */
    File attachment;
    /**
     * Names shown by the attachment list; there is at most one, since a new pick replaces the old
     * one.
     */
    List<String> attachmentNames = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Behaviour", 2);
        // Multiple mode hides the name and class fields, which describe a single looked-up
        // student, and changes which ID field idNos reads.
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean multiple) {
                llMultipleId.setVisibility(multiple ? View.VISIBLE : View.GONE);
                llSingleId.setVisibility(multiple ? View.GONE : View.VISIBLE);
                acetName.setVisibility(multiple ? View.GONE : View.VISIBLE);
                acetClass.setVisibility(multiple ? View.GONE : View.VISIBLE);
            }
        });
        // onDateClicked later parses this field's text with SDF_DD_SLASH_MM_SLASH_YYYY, so the
        // picker opens only if the two agree in form.
        acetDate.setText(getCurrentDateForDashboardDisplay());
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new AttachmentAdapter());
        loadTypes();
        return view;
    }

    void loadTypes() {
        // Offline, the spinner gets no adapter, so adding is refused with "Select the type" until
        // the screen is created again.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(login.getOrgId(), new Callback<List<BehaviourType>>() {
            @Override
            public void success(List<BehaviourType> types, Response response) {
                methods.isProgressHide();
                // ArrayAdapter shows each type by its toString; addBehaviour casts the selected
                // item back to BehaviourType.
                acsType.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, types));
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /** Finds the student of idNos[index], then the next; when all are found, sends the records. */
    void lookUp(final List<String> idNos, final int index, final List<BehaviourStudent> found, final boolean send) {
        // The chain ends when index passes the last ID. With send set, every student was found, so
        // the records go out. Otherwise the lookup button only wanted the first student's name and
        // class.
        if (index == idNos.size()) {
            if (send) {
                addBehaviour(found, 0);
            } else {
                acetName.setText(found.get(0).getStudentName());
                acetClass.setText(found.get(0).getClassDiv());
            }
            return;
        }
        // The check is repeated for each ID, so losing the connection mid-chain stops it with
        // nothing sent.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentByIdNo(login.getOrgId(), login.getBatchId(), idNos.get(index), new Callback<List<BehaviourStudent>>() {
            @Override
            public void success(List<BehaviourStudent> students, Response response) {
                methods.isProgressHide();
                // One unknown ID ends the whole chain before addBehaviour runs: for IDs 12 and 15
                // with 15 unknown, no record is sent even for 12.
                if (students.isEmpty()) {
                    acetName.setText("");
                    acetClass.setText("");
                    methods.showSnackbar(mActivity.rl_main, "No student has ID number " + idNos.get(index));
                    return;
                }
                // Only the first match per ID is kept, and found grows in ID order, so
                // found.get(i) belongs to idNos.get(i).
                found.add(students.get(0));
                // Recursing from the callback instead of looping keeps one request in flight at a
                // time.
                lookUp(idNos, index + 1, found, send);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /** Sends the record of students[index], then the next; after the last, back to the list. */
    void addBehaviour(final List<BehaviourStudent> students, final int index) {
        // Reached only after each earlier call answered with status 1.
        if (index == students.size()) {
            methods.showSnackbar(mActivity.rl_main, "Behaviour added");
            mActivity.onBackPressed();
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        BehaviourStudent student = students.get(index);
        // Read at send time for each student, so all records share the type, date, title and
        // remark shown now.
        BehaviourType type = (BehaviourType) acsType.getSelectedItem();
        // The same cached file is uploaded again with each student's record; nothing is attached
        // when no file was picked.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addBehaviour(login.getOrgId(), login.getBatchId(),
                student.getStudentId(), student.getIdNo(), student.getStudentName(), student.getClassDiv(),
                type.getBehaviourTypeId(), type.getBehaviourTypeTitle(), acetDate.getText().toString(),
                acetTitle.getText().toString().trim(), acetRemark.getText().toString().trim(),
                attachment == null ? null : new TypedFile("application/octet-stream", attachment),
                new Callback<StatusResponse>() {
                    @Override
                    public void success(StatusResponse answer, Response response) {
                        methods.isProgressHide();
                        // A status other than 1 stops the chain and shows the server's message;
                        // records already accepted for earlier students stay.
                        if (answer.getStatusCode() == 1) {
                            addBehaviour(students, index + 1);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, answer.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** The ID numbers entered: the one number, or the several separated by commas or spaces. */
    List<String> idNos() {
        // Trimming first stops whitespace at the start from producing an empty first entry: " 12,
        // 15  17 " yields 12, 15 and 17.
        String text = (cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo).getText().toString().trim();
        // An empty list, not a list holding an empty string, stands for no input, and both buttons
        // check for it.
        return text.isEmpty() ? new ArrayList<String>() : Arrays.asList(text.split("[,\\s]+"));
    }

    @OnClick(R.id.acibSearchIdNo)
    public void onSearchIdNoClicked(View view) {
        if (idNos().isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Enter the ID number");
        } else {
            // With send false, this only fills in the name and class of the first ID.
            lookUp(idNos(), 0, new ArrayList<BehaviourStudent>(), false);
        }
    }

    @OnClick(R.id.acbAddBehaviour)
    public void onAddBehariourClicked(View view) {
        // Checks run in this order and stop at the first failure; the remark and attachment are
        // optional.
        if (idNos().isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Enter the ID number");
        } else if (acsType.getSelectedItem() == null) {
            methods.showSnackbar(mActivity.rl_main, "Select the type");
        } else if (acetTitle.getText().toString().trim().isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Enter the title");
        } else {
            // The lookup runs first even for a single ID, since each record needs the student's
            // ID, name and class from the server.
            lookUp(idNos(), 0, new ArrayList<BehaviourStudent>(), true);
        }
    }

    @OnClick(R.id.acetDate)
    public void onDateClicked(View view) {
        try {
            Calendar cal = Calendar.getInstance();
            // A parse failure is caught below and simply opens no picker.
            cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar picked = Calendar.getInstance();
                    // monthOfYear is zero-based like Calendar's, so it passes straight to set.
                    picked.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cvAttachment)
    public void selectAttachmentOption(View view) {
        nsvAttachment.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.nsvAttachment)
    public void OnAttachmentClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
    }

    @OnClick(R.id.llGallery)
    public void OnGalleryClicked(View view) {
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @OnClick(R.id.llCamera)
    public void OnCameraClicked(View view) {
        pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.llDocument)
    public void OnDocumentClicked(View view) {
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_DOCUMENT);
    }

    @OnClick(R.id.llCancel)
    public void OnCancelClicked(View view) {
        nsvAttachment.setVisibility(View.GONE);
    }

    void pick(Intent intent, int requestCode) {
        // Hides the option sheet first so it is not left open over the screen when the result
        // returns.
        nsvAttachment.setVisibility(View.GONE);
        startActivityForResult(intent, requestCode);
    }

    /** Copies the picked file, or the camera's picture, into the cache and lists its name. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no intent, keeps the earlier attachment.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAMERA) {
                // The camera result here is the picture in the intent's "data" extra. It is
                // written as a JPEG at quality 90 to a cache file named by the current time in
                // milliseconds.
                attachment = new File(mActivity.getCacheDir(), "IMG_" + new Date().getTime() + ".jpg");
                try (OutputStream out = new FileOutputStream(attachment)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                // Gallery and document results both arrive as a content Uri, which is copied so
                // that a File can be uploaded.
                attachment = Common_Methods.copyToCache(mActivity, data.getData());
            }
            // A one-name list replaces the old one, matching the single attachment.
            attachmentNames = Arrays.asList(attachment.getName());
            rvAttachment.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            // After a read error there is nothing left to send.
            attachment = null;
            methods.showSnackbar(mActivity.rl_main, "Could not read the file");
        }
    }


    /**
     * One text row per name in attachmentNames, read at bind time, so calling notifyDataSetChanged
     * after a pick is enough.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row
            // is a bare TextView from the platform layout, which onBindViewHolder relies on.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(attachmentNames.get(position));
        }

        @Override
        public int getItemCount() {
            return attachmentNames.size();
        }
    }
}
