/*
 * Shows a web page inside the dashboard with JavaScript and zoom enabled, loading the URL given to
 * setArgument. Both the toolbar back button and the hardware back key step back through the page
 * history first. They hand back to the activity only when there is no earlier page. onCreateView
 * sets up the title bar and listeners before loading the page.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;

public class WebViewTotalCountFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    String redirectedUrl ="";

    /**
     * Must be called before the fragment is shown, because onCreateView reads the URL back from
     * the arguments; the bundle also keeps it when the fragment is recreated.
     */
    public void setArgument(String redirectedUrl) {
        this.redirectedUrl = redirectedUrl;
        Bundle arguments = new Bundle();
        arguments.putString("redirectedUrl", redirectedUrl);
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_webview_total_amount, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        redirectedUrl = arguments.getString("redirectedUrl");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The activity's back button gets a listener that goes through WebView history first,
        // replacing whatever listener it had before.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(webView.canGoBack()) {
                    webView.goBack();
                } else {
                    mActivity.onBackPressed();
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.setWebChromeClient(new MyWebChromeClient(mActivity));

        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back's key-up and other non-down events are consumed, so back acts once per
                // press, not twice.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                // A back key-down goes back one page or, with no history, to the activity's back
                // handling. Returning true keeps the key from being processed again.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mActivity.onBackPressed();
                    }

                    return true;
                }

                // Other keys go on to the WebView's normal handling.
                return false;
            }

        });
        setWebDashboardUrl(webView);
        return view;
    }

    private void setWebDashboardUrl(WebView webView) {
        webView.loadUrl(redirectedUrl);
    }


    /**
     * Reapplies this screen's title, title bar and drawer state on each hide or show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);

    }


    /**
     * Holds the context it is given and overrides no callbacks, so the WebView gets the default
     * chrome behaviour.
     */
    private class MyWebChromeClient extends WebChromeClient {

        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }


    }

}
