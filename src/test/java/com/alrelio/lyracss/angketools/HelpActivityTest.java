/*
 * Runs HelpActivity under Robolectric from intents that carry a "url" extra and a "pagetype"
 * extra, then checks what the screen shows: the toolbar title, whether the tips view is visible,
 * and the URL the WebView last loaded. The second test also checks that PageType.Companion.fromId
 * maps id 42 to HELP.
 */
package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.qishizhu.shouzhus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /** Help opens its page with the help title and the tips. */
    @Test
    public void helpPageOpensWithItsTitleAndTips() {
        // The page type travels as its id from PageType.getId() rather than as the enum, so the
        // activity must turn it back with PageType.Companion.fromId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("url", "file:///android_asset/help.html")
                .putExtra("pagetype", HelpActivity.PageType.HELP.getId());
        // setup() takes the activity through create, start and resume, so the toolbar, tips view
        // and WebView exist before they are looked up.
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.my_toolbar_main);
        assertEquals("帮助和反馈", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tips).getVisibility());
        WebView webView = activity.findViewById(R.id.wv_help);
        // The WebView's shadow records the last loadUrl, which shows the url extra was loaded
        // without change.
        assertEquals("file:///android_asset/help.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void unknownPageTypeFallsBackToHelpAndHidesNoTipsOnPrivacy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("url", "file:///android_asset/privacy.html")
                .putExtra("pagetype", HelpActivity.PageType.PRIVATE.getId());
        // The same url and pagetype extras, but with PRIVATE; on this page the tips view must be
        // GONE.
        HelpActivity privacy = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        assertEquals(View.GONE, privacy.findViewById(R.id.tips).getVisibility());
        assertEquals(HelpActivity.PageType.HELP, HelpActivity.PageType.Companion.fromId(42));
    }
}
