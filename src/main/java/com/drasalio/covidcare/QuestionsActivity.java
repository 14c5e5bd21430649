/*
 * Runs a yes/no symptom questionnaire as a chat, appending questions and replies to messages, a
 * list the QuestionsAdapter shares and renders. After each step the list is redrawn and scrolled
 * to the end. The Yes and No buttons call onAnswer, which stores 1 or 2 in answers at
 * questionIndex and skips the eighth question when the seventh was no. After the eleventh question
 * it picks a risk level from 0 to 5, shows a result message and sets the action button's label. A
 * later tap on that button either closes the screen or opens a map link chosen by the same risk.
 */
package com.drasalio.covidcare;

import app.base.context.support.util.ContextWrapperUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class QuestionsActivity extends BaseActivity implements View.OnClickListener
{
    public RecyclerView messageList;
    public QuestionsAdapter adapter;
    public String[] questions;
    /**
     * This is the same list object the adapter reads, so appending here is enough for new rows
     * once observers are notified.
     */
    public ArrayList<String> messages;
    public LinearLayoutManager layoutManager;
    /**
     * Because the field is static, one array serves every instance; onCreate replaces it with a
     * fresh 11-slot array. Each slot holds 0 for unanswered or skipped, 1 for yes and 2 for no.
     */
    public static int[] answers;
    public Button yesButton;
    public Button noButton;
    public Button actionButton;
    public Button helpButton;
    /**
     * Index of the question currently on screen; it equals questions.length once every question is
     * answered or skipped.
     */
    public int questionIndex = 0;
    /**
     * Set to a value from 0 to 5 when the last answer arrives, and read again by the action button
     * in onClick.
     */
    public int risk = 0;

    /**
     * Takes 0 for yes and 1 for no, the only values onClick passes. The reply text is added as a
     * chat row before the next question or the result.
     */
    public void onAnswer(int i)
    {
        switch (i)
        {
            case 0:
                messages.add(getString(R.string.yes));
                answers[questionIndex] = 1;
                break;

            case 1:
                messages.add(getString(R.string.no));
                answers[questionIndex] = 2;
                break;
        }

        adapter.mObservable.notifyChanged();

        questionIndex++;
        // Skip the eighth question when the seventh was answered with no
        if (questionIndex == 7 && answers[6] == 2)
        {
            // The skipped slot is marked 0 so the risk checks below see neither yes nor no for it.
            answers[questionIndex] = 0;
            questionIndex++;
        }

        // After the eleventh question questionIndex is 11, so the yes/no buttons are removed and
        // no further answers can arrive.
        if (questionIndex == questions.length)
        {
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
            helpButton.setVisibility(View.VISIBLE);

            risk = 0; //Safe category

            // The checks run in order and the first match wins. No to question 1 gives 0 whatever
            // the rest says. Yes to 1 and 2, no to 3 through 7 (so 8 is skipped) and no to 9
            // through 11 gives 1. Yes to 1 and 7 with no to 8 fails level 1 and gives 2.
            if (answers[0] == 2)
            {
                risk = 0; //Safe category
            }
            else if (((answers[1] == 1 || answers[2] == 1 || answers[3] == 1
                    || answers[4] == 1 || answers[5] == 1) && (answers[6] != 1
                    && answers[7] != 1 && answers[8] != 1 && answers[9] != 1 && answers[10] != 1)))
                {
                    risk = 1;
                }
            else if (answers[6] == 1 && answers[7] == 2)
            {
                risk = 2;
            }
            else if (answers[1] == 1 && answers[8] == 1)
            {
                risk = 3;
            }
            else if (answers[7] == 1 || answers[9] == 1)
            {
                risk = 4;
            }
            else
            {
                risk = 5;
            }

            // Levels 0, 2 and 5 all log "lowRisk", while each level has its own message and action
            // label.
            switch (risk)
            {
                case 0:
                    logSelectContent("lowRisk");
                    messages.add(getString(R.string.result0));
                    actionButton.setText(R.string.result0but);
                    break;
                case 1:
                    logSelectContent("mildRisk");
                    messages.add(getString(R.string.result1));
                    actionButton.setText(R.string.result1but);
                    break;
                case 2:
                    logSelectContent("lowRisk");
                    messages.add(getString(R.string.result2));
                    actionButton.setText(R.string.result2but);
                    break;
                case 3:
                    logSelectContent("moderateRisk");
                    messages.add(getString(R.string.result3));
                    actionButton.setText(R.string.result3but);
                    break;
                case 4:
                    logSelectContent("highRisk");
                    messages.add(getString(R.string.result4));
                    actionButton.setText(R.string.result4but);
                    break;
                case 5:
                    logSelectContent("lowRisk");
                    messages.add(getString(R.string.result5));
                    actionButton.setText(R.string.result5but);
                    break;
            }

            adapter.mObservable.notifyChanged();
        }
        else
        {
            messages.add(questions[questionIndex]);
            adapter.mObservable.notifyChanged();
        }

        // Scrolls to the newest row, which after the final answer is the result message.
        layoutManager.scrollToPosition(messages.size() - 1);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_questions);

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(this, "symptomTracker", null);

        yesButton = findViewById(R.id.st_bot_yes);
        noButton = findViewById(R.id.st_bot_no);
        actionButton = findViewById(R.id.bot_act_button);
        helpButton = findViewById(R.id.bot_help_button);

        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(R.string.symptom_tracker);
            // Show the Up button in the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        questions = new String[]
                {
                        getString(R.string.question1),
                        getString(R.string.question2),
                        getString(R.string.question3),
                        getString(R.string.question4),
                        getString(R.string.question5),
                        getString(R.string.question6),
                        getString(R.string.question7),
                        getString(R.string.question8),
                        getString(R.string.question9),
                        getString(R.string.question10),
                        getString(R.string.question11)
                };

        messages = new ArrayList<>();
        messages.add(getString(R.string.give_correct));
        // The chat opens with the instruction row and the first question, so the first reply is
        // stored in answers[0].
        messages.add(questions[questionIndex]);
        adapter = new QuestionsAdapter(this, messages);
        messageList = findViewById(R.id.msgs_recycler);
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);

        // A fresh array on each creation, so answers from an earlier run are dropped.
        answers = new int[11];
        for (int i = 0; i < 7; i++)
        {
            answers[i] = 0;
        }
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(ContextWrapperUtils.wrap(newBase));
    }

    public final void logSelectContent(String what)
    {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, what);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, what);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up simply finishes this activity.
        finish();
        return true;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = null;

        switch (v.getId())
        {
            case R.id.st_bot_yes:
                onAnswer(0);
                // Yes and No return at once because onAnswer does its own redraw and no intent is
                // needed.
                return;
            case R.id.st_bot_no:
                onAnswer(1);
                return;
            case R.id.bot_act_button:
                // What the action button does depends on the risk computed at the end: levels 0, 2
                // and 5 close the screen, while 1, 3 and 4 log a tag and open their own map link.
                switch (risk)
                {
                    case 0:
                        finish();
                        break;
                    case 1:
                        logSelectContent("testingCentreMap");
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.result1map)));
                        break;
                    case 2:
                        finish();
                        break;
                    case 3:
                        logSelectContent("healthCentreMap");
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.result3map)));
                        break;
                    case 4:
                        logSelectContent("hospitalMap");
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.result4map)));
                        break;
                    case 5:
                        finish();
                        break;
                };

                break;
            case R.id.bot_help_button:
                logSelectContent("helplineNumber");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.helpline_url)));
                break;
        }

        // intent stays null for the finishing branches and for unknown ids, so only the
        // link-opening branches start an activity.
        if (intent != null)
        {
            startActivity(intent);
        };
    }
}
