/*
 * Drives QuestionsActivity through y/n answer strings and UrlActivity through link taps and back
 * presses under Robolectric. answer builds a questionnaire, checks its opening messages and clicks
 * yes or no for each character. It also checks that the questionnaire has ended once the string is
 * used up. assertResult then compares the risk, last message, action button label and last logged
 * analytics item name. The web tests build UrlActivity from its newIntent factory and call its
 * WebViewClient by hand, since Robolectric's WebView loads no pages.
 */
package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class QuestionsAndWebTest {

    /** Answers with y/n in order and returns the finished questionnaire. */
    private static QuestionsActivity answer(String answers) {
        // setup runs create, start and resume, so the first question is already on screen.
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
        // The transcript starts with exactly two entries: the instruction to answer correctly and
        // question 1.
        assertEquals(List.of(questions.getString(R.string.give_correct), questions.getString(R.string.question1)), questions.messages);
        for (char answer : answers.toCharArray()) {
            // Yes stays visible while a question is pending, so a string with more answers than
            // questions fails here.
            assertEquals(View.VISIBLE, questions.yesButton.getVisibility());
            (answer == 'y' ? questions.yesButton : questions.noButton).performClick();
        }
        // The questionnaire must be over after the last character, so a string that is too short
        // fails here.
        assertEquals(View.GONE, questions.yesButton.getVisibility());
        assertEquals(View.VISIBLE, questions.helpButton.getVisibility());
        return questions;
    }

    private static void assertResult(QuestionsActivity questions, int risk, String loggedItem) {
        assertEquals(risk, questions.risk);
        // Result texts are looked up by name: risk 3 expects the strings result3 and result3but.
        int result = questions.getResources().getIdentifier("result" + risk, "string", questions.getPackageName());
        int button = questions.getResources().getIdentifier("result" + risk + "but", "string", questions.getPackageName());
        assertEquals(questions.getString(result), questions.messages.get(questions.messages.size() - 1));
        assertEquals(questions.getString(button), questions.actionButton.getText().toString());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(questions);
        // Item name of the newest logged event; several risk levels share a label, e.g. risks 0, 2
        // and 5 all log lowRisk.
        assertEquals(loggedItem, analytics.eventParams.get(analytics.eventParams.size() - 1).getString(FirebaseAnalytics.Param.ITEM_NAME));
    }

    @Test
    public void riskRulesPickTheResultAndTheActionButton() {
        // no to question 7 skips question 8: ten answers finish it
        QuestionsActivity safe = answer("nnnnnnnnnn");
        assertResult(safe, 0, "lowRisk");
        // Risk 0's action button closes the questionnaire instead of opening a page.
        safe.actionButton.performClick();
        assertTrue(safe.isFinishing());

        // Yes to the first two answers gives risk 1, whose button opens the result1map address.
        QuestionsActivity mild = answer("yynnnnnnnn");
        assertResult(mild, 1, "mildRisk");
        mild.actionButton.performClick();
        assertEquals(mild.getString(R.string.result1map), shadowOf(mild).getNextStartedActivity().getDataString());
        // answers on the right, questions on the left
        ViewGroup rows = (ViewGroup) mild.messageList.getChildAt(0);
        // Row 2 is the first answer, so only its right bubble shows; the left one is INVISIBLE,
        // keeping its space. Row 3, the next question, shows its left bubble.
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.llRight).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(2).findViewById(R.id.llLeft).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(3).findViewById(R.id.llLeft).getVisibility());

        // Eleven answers here: yes to question 7 brings in question 8, which the ten-answer
        // strings skip.
        assertResult(answer("ynnnnnynnnn"), 2, "lowRisk");
        QuestionsActivity moderate = answer("yynnnnnynn");
        assertResult(moderate, 3, "moderateRisk");
        moderate.actionButton.performClick();
        assertEquals(moderate.getString(R.string.result3map), shadowOf(moderate).getNextStartedActivity().getDataString());
        // Yes to the first and ninth answers gives risk 4, logged as highRisk.
        assertResult(answer("ynnnnnnnyn"), 4, "highRisk");
        // Yes to the first answer alone gives risk 5; its help button opens the helpline address.
        QuestionsActivity low = answer("ynnnnnnnnn");
        assertResult(low, 5, "lowRisk");

        low.helpButton.performClick();
        assertEquals(low.getString(R.string.helpline_url), shadowOf(low).getNextStartedActivity().getDataString());
        // The Up item, android.R.id.home, closes the questionnaire.
        shadowOf(low).clickMenuItem(android.R.id.home);
        assertTrue(low.isFinishing());
    }

    private static UrlActivity web(boolean overload) {
        // newIntent carries the URL, the title and the flag that decides whether tapped links
        // leave the app.
        Intent intent = UrlActivity.newIntent(RuntimeEnvironment.getApplication(), "https://covidcare.example/page", "Page", overload);
        return Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
    }

    @Test
    public void tappedLinksLoadInsideOrGoToAnotherAppWithTheFlag() {
        UrlActivity inside = web(false);
        ShadowWebView page = shadowOf(inside.webView);
        // On setup the first URL loads, the title goes to the action bar and the loading dialog
        // shows until the page finishes.
        assertEquals("https://covidcare.example/page", page.getLastLoadedUrl());
        assertEquals("Page", inside.getActionBar().getTitle().toString());
        assertTrue(inside.loadingDialog.isShowing());
        WebViewClient client = page.getWebViewClient();
        // Robolectric's WebView never calls its client, so page finish is called by hand to check
        // the dialog closes.
        client.onPageFinished(inside.webView, "https://covidcare.example/page");
        assertFalse(inside.loadingDialog.isShowing());

        // Without the flag a tapped link is handled in place: the client returns true, loads the
        // link in the same WebView, shows the dialog again and starts no activity.
        assertTrue(client.shouldOverrideUrlLoading(inside.webView, "https://covidcare.example/next"));
        assertEquals("https://covidcare.example/next", page.getLastLoadedUrl());
        assertTrue(inside.loadingDialog.isShowing());
        assertNull(shadowOf(inside).getNextStartedActivity());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(inside);
        // The first page is logged as a screen, and the title as the item id of the first logged
        // event.
        assertTrue(analytics.screens.contains("https://covidcare.example/page"));
        assertEquals("Page", analytics.eventParams.get(0).getString(FirebaseAnalytics.Param.ITEM_ID));

        UrlActivity outside = web(true);
        WebViewClient outsideClient = shadowOf(outside.webView).getWebViewClient();
        // With the flag the link is still consumed, but it leaves as an intent whose data is the
        // link, and the WebView keeps the first page.
        assertTrue(outsideClient.shouldOverrideUrlLoading(outside.webView, "https://covidcare.example/next"));
        assertEquals("https://covidcare.example/next", shadowOf(outside).getNextStartedActivity().getDataString());
        assertEquals("https://covidcare.example/page", shadowOf(outside.webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryThenLeaves() {
        UrlActivity web = web(false);
        // With page history a back press only goes back a page, and the activity stays open.
        shadowOf(web.webView).setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());

        shadowOf(web.webView).setCanGoBack(false);
        web.onBackPressed();
        // Still 1: once there is no history, back makes no goBack call and finishes the activity
        // instead.
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertTrue(web.isFinishing());
    }
}
