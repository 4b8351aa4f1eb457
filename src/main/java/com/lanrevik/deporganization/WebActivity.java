/*
 * An Android screen that shows either a caller-supplied HTML string or a URL in a WebView, with a
 * loading progress bar and a navigation bar that has a font-size button. The two static starters
 * put the content and an optional title into Intent extras. initListeners builds the navigation
 * bar from the title extra. initViews reads the URL and text extras, hooks progress and page-title
 * callbacks, enables JavaScript and loads the text in preference to the URL. updateTitle uses the
 * titleBar built in initListeners, so that bar must exist before a page title arrives.
 */
package com.lanrevik.deporganization;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.middlelibrary.base.BaseActivity;
import com.lanrevik.middlelibrary.navigation.NavigationBar;
import com.lanrevik.middlelibrary.widget.FontSizePopup;

public class WebActivity extends BaseActivity {

    /**
     * Public key for the URL extra; the text and title keys stay private and are reached only
     * through the starters.
     */
    public static final String EXTRA_URL = "url";
    private static final String EXTRA_TEXT = "text";
    private static final String EXTRA_TITLE = "title";
    /**
     * Shown when the title extra is missing or empty; in URL mode with no title extra it is later
     * replaced by the page's own title.
     */
    private static final String DEFAULT_TITLE = "加载中...";

    /**
     * Filled in by WebActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    /**
     * A non-empty value selects text mode, which takes precedence over url.
     */
    private String htmlText;
    private String url;
    private NavigationBar titleBar;
    private String title;
    /**
     * Created on the first font button click and reused afterwards, so every popup acts on the
     * same WebView.
     */
    private FontSizePopup webMenu;


    /**
     * Opens the screen in text mode; passing a null or empty text makes it fall back to the URL
     * extra, which this starter never sets.
     */
    public static void startWithText(Context context, String text, String title){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in URL mode; an empty url leaves the WebView blank.
     */
    public static void startWithUrl(Context context, String url, String title){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    public void initListeners() {
        // Stored so updateTitle can tell whether the caller fixed the title.
        title = getIntent().getStringExtra(EXTRA_TITLE);
        titleBar = new NavigationBar.Builder(this)
                .setTitle(TextUtils.isEmpty(title) ? DEFAULT_TITLE : title)
                .setRightText("字体")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (webMenu == null){
                            webMenu = new FontSizePopup(WebActivity.this, mWebView);
                        }
                        // Anchors the popup to the navigation bar's own view.
                        webMenu.show(titleBar.findView(R.id.navigatioinBar));
                    }
                })
                .build();
    }

    @Override
    public void initViews() {
        url = getIntent().getStringExtra(EXTRA_URL);
        htmlText = getIntent().getStringExtra(EXTRA_TEXT);
        LogUtils.log("url = " + url);
        // Progress 40 shows the bar at 40; 100 fills it and hides it; a later load reporting 10
        // makes it visible again at 10.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Guards against callbacks arriving after the bound views were cleared.
                if (mProgressBar != null) {
                    if (newProgress == 100) {
                        mProgressBar.setProgress(100);
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        if (mProgressBar.getVisibility() == View.GONE)
                            mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String titleStr) {
                super.onReceivedTitle(view, titleStr);
                updateTitle(titleStr);
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // If both text and URL extras are present, the URL is ignored.
        if (!TextUtils.isEmpty(htmlText))loadHtmlText();
        else loadUrl();

    }

    @Override
    public void initData() {

    }

    /**
     * The long-press block below is installed only in text mode, so pages loaded from a URL keep
     * the default long-press behaviour.
     */
    private void loadHtmlText(){
        // The charset is given inside the MIME type, so the encoding argument is left null.
        mWebView.loadData(htmlText,"text/html; charset=UTF-8", null);
        // 禁止长按弹出菜单
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }
    private void loadUrl(){
        // With no URL the method returns and nothing is loaded.
        if (TextUtils.isEmpty(url))return;
            mWebView.loadUrl(url);
    }
    /**
     * Example: startWithUrl(ctx, url, null) lets the page title replace the placeholder, while
     * passing "News" keeps "News"; in text mode the title never changes.
     */
    private void updateTitle(String titleStr) {
//         优先取Intent传值
        if(TextUtils.isEmpty(htmlText) && TextUtils.isEmpty(title)){
            titleBar.setTitle(titleStr);    // 设置NavigationBar的标题
        }
    }
}
