/*
 * Robolectric tests that drive the Depression screen through its four answer buttons and check the
 * picture, question text and labels shown, which questions get marked isCorrect, and what
 * ResultActivity reports. Each test launches through the manifest's launcher intent, taps buttons
 * found by their visible label, and reads the activity's questionArray directly to see the marks.
 */
package com.melrevia.brainscreening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DepressionTest {

    /**
     * The four answer buttons, searched in this order by click and read in this order by
     * assertShows.
     */
    private static final int[] BUTTONS = {R.id.btnAlt1, R.id.btnAlt2, R.id.btnAlt3, R.id.btnAlt4};

    /** Starts the app the way the phone does: the launcher activity that the manifest names. */
    private Depression launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved by name from the launcher intent, so a test fails with
        // ClassCastException unless the manifest starts Depression.
        Class<? extends Activity> start =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the first question is already on screen when
        // this returns.
        return (Depression) Robolectric.buildActivity(start, intent).setup().get();
    }

    private void click(Activity activity, String label) {
        // Clicks the first button in BUTTONS order whose text matches exactly; with two blank
        // buttons, an empty label hits the earlier one.
        for (int id : BUTTONS) {
            Button button = activity.findViewById(id);
            if (button.getText().toString().equals(label)) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button shows " + label);
    }

    private void assertShows(Activity activity, int picture, String question) {
        ImageView image = activity.findViewById(R.id.imageView);
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(question, ((TextView) activity.findViewById(R.id.tv_question)).getText().toString());
        List<String> labels = new ArrayList<>();
        for (int id : BUTTONS) {
            labels.add(((Button) activity.findViewById(id)).getText().toString());
        }
        // Sorting removes any dependence on which button holds which option, so only the set of
        // labels is compared; empty strings sort first.
        labels.sort(null);
        assertEquals(Arrays.asList("", "", "Nearly Every Day", "Not at all"), labels);
    }

    @Test
    public void startsOnQuestionOne() throws Exception {
        Depression activity = launch();
        assertShows(activity, R.drawable.zw1, "What Day of the week it is?");
    }

    @Test
    public void clickSavesAnswerAndShowsNextQuestion() throws Exception {
        Depression activity = launch();
        click(activity, "Nearly Every Day");
        assertTrue(activity.questionArray.get(0).isCorrect);
        assertShows(activity, R.drawable.zw2, "What country does this flag belong to?");

        click(activity, "");
        assertFalse(activity.questionArray.get(1).isCorrect);

        // Changing only the letter case of a label must still mark the third question, so the test
        // expects the answer comparison to ignore case.
        Button button = activity.findViewById(R.id.btnAlt1);
        button.setText("nearly every day");
        button.performClick();
        assertTrue(activity.questionArray.get(2).isCorrect);
        // Three clicks have moved the screen on to the fourth question, with picture zw4.
        assertShows(activity, R.drawable.zw4, "What country does this flag belong to?");
    }

    @Test
    public void resultsCountTheMarkedAnswers() throws Exception {
        Depression activity = launch();
        // Ten clicks answer every question; only the first three pick the label marked correct
        // above, so the expected result is 3 of 10.
        for (int i = 0; i < 10; i++) {
            click(activity, i < 3 ? "Nearly Every Day" : "Not at all");
        }
        // The last click started ResultActivity with the "list" extra, so the result screen is
        // built from that same Intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("3 / 10", ((TextView) result.findViewById(R.id.tvResult)).getText().toString());

        // Back from the results, a tap answers the tenth question on screen and opens them again.
        click(activity, "Nearly Every Day");
        // The tenth question is still shown after the results start, so the extra tap marks it and
        // starts ResultActivity a second time.
        assertTrue(activity.questionArray.get(9).isCorrect);
        assertEquals(ResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
