/*
 * Shows a single web page with JavaScript enabled. The type and url come from the launching intent
 * on first creation, or from saved state after recreation. Type 0 replaces the url with a fixed
 * disclaimer page. The loading indicator is shown before loading and dismissed with a message
 * whose what is 200 once progress reaches 100. Navigating to a fixed sentinel URL, or pressing
 * back while on it with history behind it, finishes the activity.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends BaseLoadViewActivity<Void> {

    private WebView mWebView;

    /**
     * Read from the intent extra "type" with a default of 0, so a caller that omits it gets the
     * disclaimer page.
     */
    int type;

    String url;

    String loadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_single_webview);
        Views.inject(this);
        init(savedInstanceState);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // show runs before load so the indicator is up first. The clients are attached after
        // loadUrl, which returns before the page loads, so the progress callback still sees this
        // load.
        show();
        load();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only an exact match with the sentinel URL closes the screen. Any other URL falls
                // through to the default handling, which lets the WebView load it.
                if ("http://www.baidu.com/".equals(url)) {
                    finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Finishes only when there is history and the current URL is the sentinel.
                        // Otherwise it returns false, so the key reaches the activity's own
                        // handling.
                        if (mWebView.canGoBack()) {
                            if ("http://www.baidu.com/".equals(mWebView.getUrl())) {
                                finish();
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    // Message.obtain takes a pooled message, and what = 200 is the only field set
                    // before it is passed to dismiss.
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
            url = getIntent().getStringExtra("url");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load() {
        // Only type 0 rewrites url. Any other type, such as 1 from HomeActivity.report, loads the
        // url from the intent or saved state unchanged.
        switch (type) {
            case 0:
                url = "http://wap.hospital.example/hospitalDisclaimer.htm?hospitalId=2567";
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
    public void onLoadFinish(Void t) {}

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }
}
