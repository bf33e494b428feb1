/*
 * Reads the question list from the starting Intent, counts the entries whose isCorrect flag is set
 * and shows that count over the list size.
 */
package com.melrevia.brainscreening;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Shows how many questions of the list that Depression hands over under "list" are marked
 * isCorrect, out of how many there are.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // If the Intent carries no "list" extra this is null and the loop throws; an empty list
        // shows "0 / 0".
        ArrayList<Question> list = (ArrayList<Question>) getIntent().getSerializableExtra("list");
        int score = 0;
        for (Question question : list) {
            if (question.isCorrect) {
                score++;
            }
        }
        TextView tvResult = findViewById(R.id.tvResult);
        // Example: three marked questions out of ten give "3 / 10", as the test expects.
        tvResult.setText(score + " / " + list.size());
    }
}
