/*
 * Reviews and sends a new circular built by CircularNewFragment.reviewCircular. setArgument keeps
 * the circular and its optional attachment in the arguments, and onCreateView restores them. It
 * then reuses the detail screen's showCircular to fill the inherited views from this fragment's
 * own layout. The Send button posts the fields and the file under the logged-in user's
 * organisation and teacher profile.
 */
package com.bravonia.nvidya.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.CircularResponse;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.StatusResponse;
import com.bravonia.nvidya.response.TeacherProfile;
import com.bravonia.nvidya.response.TeacherProfile_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * The last step of a new circular: it shows what the form collected, and onNextClicked sends it;
 * once sent, the list it came from is shown again with it.
 */
public class AddCircularTertiaryFragment extends CircularDetail_New_Fragment {
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;

    /**
     * The picked file, or null when none was attached; it travels in the arguments as a
     * Serializable.
     */
    File attachment;

    public void setArgument(CircularResponse.CircularList circular, File attachment) {
        this.circular = circular;
        this.attachment = attachment;
        Bundle arguments = new Bundle();
        arguments.putSerializable("circular", circular);
        arguments.putSerializable("attachment", attachment);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_tertiary, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        circular = (CircularResponse.CircularList) arguments.getSerializable("circular");
        attachment = (File) arguments.getSerializable("attachment");
        showCircular();
        // Uses actvScope where the detail screen uses cvScope, and hides it when the scope names
        // no classes.
        actvScope.setVisibility(names(circular.Scope).isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    @OnClick(R.id.acbAddCircular)
    public void onNextClicked(View view) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // With no attachment, null is passed as the file part.
        TypedFile file = attachment == null ? null : new TypedFile("application/octet-stream", attachment);
        methods.isProgressShow(mActivity);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Looks up the teacher profile for the logged-in user in the local DBFlow table; without
        // one, the employee id is sent empty.
        TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
        // CircularDate is taken to be yyyy-MM-dd. For "2024-03-05" the month goes as "3", because
        // parseInt drops the leading zero of "03", and the year as "2024"; a shorter or
        // non-numeric date throws here, before any request.
        String date = circular.CircularDate;
        WebApiClient.getInstance(mActivity).getWebApi_gson().addCircular(login.getOrgId(), profile == null ? "" : profile.getEmployeeId(), date,
                String.valueOf(Integer.parseInt(date.substring(5, 7))), date.substring(0, 4), circular.Title, circular.Remarks,
                circular.CircularType, circular.Assignee, circular.Scope, file, new Callback<StatusResponse>() {
                    @Override
                    public void success(StatusResponse answer, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 counts as sent; otherwise the server's message is
                        // shown and the review stays open for another try.
                        if (answer.getStatusCode() == 1) {
                            methods.showSnackbar(mActivity.rl_main, getString(R.string.circular_sent));
                            mActivity.onBackPressed();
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

}
