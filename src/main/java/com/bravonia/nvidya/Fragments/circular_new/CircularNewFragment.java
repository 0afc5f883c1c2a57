/*
 * Lists the circulars of one month for the logged-in user's organisation and starts new ones.
 * onActivityCreated, a month or year choice and a return to the fragment each call loadCirculars.
 * That method gets the rows through requestCirculars and stores them in circulars. showCirculars
 * then applies filterType and rebuilds the circular list and, through showDates, the date strip;
 * subclasses change what is fetched by overriding requestCirculars and showDates. A new circular
 * runs from the create dialog, through onActivityResult for its attachment, to reviewCircular,
 * which pushes the review screen.
 */
package com.bravonia.nvidya.Fragments.circular_new;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.CircularResponse;

import java.io.File;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The circulars of a month: acsMonth and actvYear choose it, rvDate lists its dates that have
 * circulars (a date opens that day in CircularDesignNewFragment) and rvCircular its circulars (one
 * opens CircularDetail_New_Fragment). The menu filters by type or starts a new circular.
 */
public class CircularNewFragment extends BaseFragment {
    /**
     * Request code that ties the picker result in onActivityResult to the attach button.
     */
    static final int PICK_ATTACHMENT = 7;
    /**
     * Shared by every instance and by the static shownDate; the month name follows the device's
     * default locale.
     */
    static final SimpleDateFormat SDF_SHOWN = new SimpleDateFormat("dd MMM, yyyy");

    @BindView(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @BindView(R.id.actvYear)
    AppCompatTextView actvYear;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    /** The month shown (from its first day); the day shown in CircularDesignNewFragment. */
    Calendar calendar = Calendar.getInstance();
    /**
     * The last fetched rows, unfiltered. Each load replaces the whole list, and filtering only
     * changes what showCirculars builds from it.
     */
    List<CircularResponse.CircularList> circulars = new ArrayList<>();
    /** The circular type the lists are filtered by; empty shows every type. */
    String filterType = "";
    /** The attachment chosen in the create form, and the form's button that shows its name. */
    File attachment;
    /**
     * Kept so onActivityResult, which runs after the picker closes, can label the button of the
     * form still open.
     */
    Button btnAttach;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_new, container, false);
        ButterKnife.bind(this, view);
        setUpList();
        // Pins the day to the 1st so later month and year changes cannot overflow; from 31 January
        // 2024, setting February would otherwise give 2 March.
        calendar.set(Calendar.DATE, 1);
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // getMonths gives thirteen names, the last empty for calendars with a thirteenth month, so
        // only the first twelve are kept; position 0 is January, matching Calendar.MONTH.
        acsMonth.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item,
                Arrays.copyOf(new DateFormatSymbols().getMonths(), 12)));
        acsMonth.setSelection(calendar.get(Calendar.MONTH), false);
        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips the reload when the spinner reports the month already shown, as happens
                // when it first lays out with the preset selection.
                if (position != calendar.get(Calendar.MONTH)) {
                    calendar.set(Calendar.MONTH, position);
                    loadCirculars();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        actvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        actvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseYear();
            }
        });
        return view;
    }

    /** What both circular lists set up: the title bar and the circular list. */
    void setUpList() {
        mActivity.setTitle(getString(R.string.header_circular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        setRecyclerItemDecorater(rvCircular);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadCirculars();
    }

    /** Coming back from a circular or from sending one, the title is reset and the list refetched. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_circular), 2);
            mActivity.hideTitleBar(false);
            loadCirculars();
        }
    }

    /** The years to choose from: the last two and this one. */
    void chooseYear() {
        final String[] years = new String[3];
        for (int i = 0; i < years.length; i++) {
            // For 2024 this offers 2022, 2023 and 2024, counted from today's year and not from the
            // year shown.
            years[i] = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2 + i);
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setItems(years, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the year changes; the month and the pinned 1st stay.
                calendar.set(Calendar.YEAR, Integer.parseInt(years[which]));
                actvYear.setText(years[which]);
                loadCirculars();
            }
        }).show();
    }

    /** Fetches what the screen shows; offline, it shows nothing and warns. */
    void loadCirculars() {
        // Offline, the list is emptied so circulars of an earlier choice do not stay on screen
        // under the new one.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            circulars = new ArrayList<>();
            showCirculars();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The result arrives on the callback after this returns, and the progress stays shown
        // until one of its two methods runs.
        requestCirculars(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<CircularResponse>() {
            @Override
            public void success(CircularResponse circularResponse, Response response) {
                methods.isProgressHide();
                // A status other than 1, or a missing list, counts as no circulars rather than as
                // an error.
                circulars = circularResponse.statusCode == 1 && circularResponse.circularList != null
                        ? circularResponse.circularList : new ArrayList<CircularResponse.CircularList>();
                showCirculars();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // On failure errorType reports it and the list is emptied, so the no-data view
                // shows.
                circulars = new ArrayList<>();
                showCirculars();
            }
        });
    }

    /** The month's circulars; CircularDesignNewFragment asks for its day's. */
    void requestCirculars(String orgId, Callback<CircularResponse> callback) {
        // Calendar.MONTH counts from 0, hence the + 1, so March is sent as "3"; the day argument
        // is null for a month request.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularList(orgId, String.valueOf(calendar.get(Calendar.MONTH) + 1),
                String.valueOf(calendar.get(Calendar.YEAR)), null, callback);
    }

    /** The circulars of the chosen type, or llNoDataFound when there are none. */
    void showCirculars() {
        final List<CircularResponse.CircularList> shown = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        for (CircularResponse.CircularList circular : circulars) {
            // An empty filterType keeps every row; otherwise the type must match exactly, case
            // included.
            if (filterType.isEmpty() || filterType.equals(circular.CircularType)) {
                // shown and rows grow together, so onClicked can map a tapped row's position
                // straight into shown.
                shown.add(circular);
                // A row reads, for example, "Sports day\n05 Mar, 2024 · Notice".
                rows.add(circular.Title + "\n" + shownDate(circular.CircularDate) + " · " + circular.CircularType);
            }
        }
        llNoDataFound.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on each call and captures this call's shown list, so a tap never
        // reaches a row from an earlier filter or load.
        rvCircular.setAdapter(new TextAdapter(rows, R.layout.item_circular_text) {
            @Override
            void onClicked(int position) {
                CircularDetail_New_Fragment fragment = new CircularDetail_New_Fragment();
                fragment.setArgument(shown.get(position));
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        // Dates follow the filter too, so a type that is filtered out adds no date.
        showDates(shown);
    }

    /** The dates that have the shown circulars, in order; a date opens that day's circulars. */
    void showDates(List<CircularResponse.CircularList> shown) {
        // The TreeSet drops repeated dates and sorts them; for yyyy-MM-dd text, string order is
        // date order.
        TreeSet<String> days = new TreeSet<>();
        for (CircularResponse.CircularList circular : shown) {
            days.add(circular.CircularDate);
        }
        final List<String> dates = new ArrayList<>(days);
        List<String> labels = new ArrayList<>();
        for (String date : dates) {
            // A label reads "05\nTue" for "2024-03-05"; a date that does not parse is shown as
            // sent.
            labels.add(shownDate(date, new SimpleDateFormat("dd\nEEE")));
        }
        rvDate.setAdapter(new TextAdapter(labels, R.layout.item_circular_date) {
            @Override
            void onClicked(int position) {
                CircularDesignNewFragment fragment = new CircularDesignNewFragment();
                // The tapped date goes as the server's text, and CircularDesignNewFragment parses
                // it into its own calendar.
                fragment.setArgument(dates.get(position));
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        // Toggles the menu: opens it when hidden, closes it when shown.
        showMenu(llMenuMain.getVisibility() != View.VISIBLE);
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        showMenu(false);
    }

    void showMenu(boolean show) {
        // The blur layer shows and hides with the menu, so a tap outside the menu lands on llBlure
        // and closes it.
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Lets the user pick a circular type to list, or all of them. */
    @OnClick(R.id.llFilterCircular)
    public void onFilterCircularClicked(View view) {
        showMenu(false);
        // Copies the resource array into a mutable list so the "all" entry can go in at position
        // 0.
        final List<String> types = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.circular_types)));
        types.add(0, getString(R.string.all_types));
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(R.string.filter_circular)
                .setItems(types.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choice 0 is the "all" entry and clears the filter; the filter applies to
                        // the rows already fetched, with no new request.
                        filterType = which == 0 ? "" : types.get(which);
                        showCirculars();
                    }
                }).show();
    }

    /** The form of a new circular; Next hands it to AddCircularTertiaryFragment for review. */
    @OnClick(R.id.llCreateCircular)
    public void onCreateCircularClicked(View view) {
        showMenu(false);
        // Clears the pick from the previous form so it is not sent with this circular.
        attachment = null;
        final View form = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_circular, null);
        btnAttach = (Button) form.findViewById(R.id.btnAttach);
        btnAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult; any content type may be picked.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), PICK_ATTACHMENT);
            }
        });
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(R.string.create_circular).setView(form)
                .setPositiveButton(R.string.next, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes on Next whatever reviewCircular decides, so an empty
                        // title leaves only the snackbar.
                        reviewCircular(form);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes; a pick that carries no Uri also changes
        // nothing.
        if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                // copyToCache turns the chosen content into a File, which the review screen and
                // the upload both take; btnAttach then shows its name.
                attachment = Common_Methods.copyToCache(mActivity, data.getData());
                btnAttach.setText(attachment.getName());
            } catch (IOException e) {
                // On a read failure, attachment keeps its earlier value, which is null unless a
                // file was picked earlier in this form.
                methods.showSnackbar(mActivity.rl_main, "The attachment could not be read");
            }
        }
    }

    /** The circular as the form has it, dated today; it needs a title. */
    void reviewCircular(View form) {
        CircularResponse.CircularList circular = new CircularResponse.CircularList();
        circular.Title = ((EditText) form.findViewById(R.id.etTitle)).getText().toString().trim();
        // Only the title is required; the other fields may be empty.
        if (circular.Title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.enter_circular_title));
            return;
        }
        circular.Remarks = ((EditText) form.findViewById(R.id.etRemarks)).getText().toString().trim();
        circular.CircularType = ((Spinner) form.findViewById(R.id.spType)).getSelectedItem().toString();
        circular.Assignee = ((Spinner) form.findViewById(R.id.spAssignee)).getSelectedItem().toString();
        circular.Scope = ((EditText) form.findViewById(R.id.etScope)).getText().toString().trim();
        // Only the file's name goes into the circular, for display; the File itself is handed to
        // the review screen alongside it.
        circular.Attachment = attachment == null ? "" : attachment.getName();
        // AddCircularTertiaryFragment later cuts month and year out of this date by position, so
        // it has to be yyyy-MM-dd.
        circular.CircularDate = getCurrentDateForDashboard();
        AddCircularTertiaryFragment fragment = new AddCircularTertiaryFragment();
        fragment.setArgument(circular, attachment);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /** "2024-03-05" as the screens show it, "05 Mar, 2024"; text that is no such date stays. */
    static String shownDate(String date) {
        return shownDate(date, SDF_SHOWN);
    }

    static String shownDate(String date, SimpleDateFormat format) {
        try {
            // Any failure, including a null date, returns the input unchanged instead of throwing.
            return format.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /** Rows of text in a layout whose root is a TextView; a tap calls onClicked. */
    static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> texts;
        final int layout;

        TextAdapter(List<String> texts, int layout) {
            this.texts = texts;
            this.layout = layout;
        }

        /**
         * Does nothing here; each list overrides it with what a tap opens.
         */
        void onClicked(int position) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract and no extra
            // fields are needed.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(texts.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so it stays right if rows move after
                    // binding.
                    onClicked(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return texts.size();
        }
    }
}
