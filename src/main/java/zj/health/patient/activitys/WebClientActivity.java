/*
 * Shows a web page in a WebView with JavaScript enabled, under a header title. onCreate reads
 * type, name and url from the launching Intent, or from the saved Bundle via Icepick when the
 * activity is recreated. load then picks the title and URL and starts loading. The loading view is
 * shown before the load starts and is dismissed once the page reports full progress.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    private WebView mWebView;
    private HeaderView headerView;
    /**
     * These three fields are package-visible so that WebClientActivity$$Icicle can read and write
     * them.
     */
    String name;
    String url;
    int type;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        Views.inject(this);
        headerView = new HeaderView(this);
        // init must run before load, because load switches on type and uses name and url.
        init(savedInstanceState);
        mWebView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        show();
        load();
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reaches 100 when the page has fully loaded; only then is dismiss
                // called, with a message whose what field is 200.
                if (newProgress == 100) {
                    Message msg = Message.obtain();
                    msg.what = 200;
                    dismiss(msg);
                }
            }
        });
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            name = getIntent().getStringExtra("name");
            url = getIntent().getStringExtra("url");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load() {
        // Type 0 ignores the passed name and url and uses a fixed disclaimer page with a title
        // from a string resource. Type 0 is also what a missing "type" extra gives. Any other type
        // shows the passed name and loads the passed url.
        switch (type) {
            case 0:
                headerView.setTitle(R.string.more_d);
                url = "http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=2567";
                break;

            default:
                headerView.setTitle(name);
                break;
        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(Void t) {
    }

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }

}
