/*
 * Tests WebActivity in its two modes. Opened from the user tab's agreement entry, it loads a URL,
 * shows a loading title and a progress bar, and then takes the page's own title. Started with HTML
 * text, it loads that data and keeps the title it was given. No page really loads, so the tests
 * call the WebChromeClient callbacks by hand through Robolectric shadows.
 */
package com.lanrevik.deporganization.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebActivityTest extends UserTabCase {

    @Test
    public void urlPageShowsProgressAndTakesThePageTitle() {
        openUserTab();
        WebActivity web = open(R.id.tv_agreenment, WebActivity.class);
        WebView page = web.findViewById(R.id.webView);
        assertEquals("https://www.school.example/bmxy/RegistrationAgreement.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("加载中...", text(web, R.id.navigation_tv_title));
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        ProgressBar progress = web.findViewById(R.id.progress);
        // Reaching 100 hides the bar, and a later 40 must show it again with that value, so both
        // directions are checked.
        chrome.onProgressChanged(page, 100);
        assertEquals(View.GONE, progress.getVisibility());
        chrome.onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        chrome.onReceivedTitle(page, "报名协议");
        assertEquals("报名协议", text(web, R.id.navigation_tv_title));
    }

    @Test
    public void htmlTextKeepsItsTitleAndTheFontPopupZooms() {
        WebActivity.startWithText(launch(MainActivity.class), "<p>秘籍</p>", "考前秘籍");
        WebActivity web = launch(started(WebActivity.class));
        WebView page = web.findViewById(R.id.webView);
        assertEquals("<p>秘籍</p>", shadowOf(page).getLastLoadData().data);
        // A title reported by the page must not replace the one passed to startWithText.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "page");
        assertEquals("考前秘籍", text(web, R.id.navigation_tv_title));

        web.findViewById(R.id.navigation_tv_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ViewGroup) popup.getContentView()).getChildAt(2).performClick();
        assertEquals(120, page.getSettings().getTextZoom());
        assertFalse(popup.isShowing());
    }
}
