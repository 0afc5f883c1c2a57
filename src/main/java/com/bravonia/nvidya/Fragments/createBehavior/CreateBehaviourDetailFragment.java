package com.bravonia.nvidya.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.BehaviourSearchList_Table;

/**
 * Read-only screen that shows one behaviour record supplied through
 * setArguments(BehaviourSearchList_Table), which keeps it in the fragment's arguments.
 */
public class CreateBehaviourDetailFragment extends Fragment {

    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvType)
    AppCompatTextView actvType;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;
    /** Read back from the arguments in onCreateView, so it survives the system recreating the fragment. */
    BehaviourSearchList_Table behaviourBean;

    /**
     * The public no-argument constructor lets the system recreate this fragment.
     */
    public CreateBehaviourDetailFragment() { }

    /**
     * This overloads Fragment.setArguments(Bundle) and puts the record in that Bundle, which the
     * system hands back when it recreates the fragment. It must be called before onCreateView.
     */
    public void setArguments(BehaviourSearchList_Table responseBean) {
        this.behaviourBean = responseBean;
        Bundle arguments = new Bundle();
        arguments.putSerializable("behaviour", responseBean);
        setArguments(arguments);
    }

    //Return the layout for this fragment

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_create_behaviour_detail, container, false);

        // Bind Butter Knife
        ButterKnife.bind(this, view);

        // Set value
        behaviourBean = (BehaviourSearchList_Table) getArguments().getSerializable("behaviour");
        actvIdNo.setText(behaviourBean.getIdNo());
        actvStudentName.setText(behaviourBean.getStudentName());
        actvClass.setText(behaviourBean.getClassDiv());

        actvType.setText(behaviourBean.getBehaviourTypeTitle());
        actvDate.setText(behaviourBean.getBehaviourDate());
        actvTitle.setText(behaviourBean.getBehaviourTitle());
        actvRemark.setText(behaviourBean.getBehaviourRemark());

        return view;
    }
}
