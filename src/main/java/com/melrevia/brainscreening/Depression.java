package com.melrevia.brainscreening;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the questions of questionArray one at a time on four answer buttons, marks each one
 * answered with its stored answer, and hands the whole list to ResultActivity after the last one.
 */
public class Depression extends AppCompatActivity {

    Button btnStart;
    ArrayList<Question> resultArrayList = new ArrayList<>();
    ArrayList<Question> questionArray = new ArrayList<>();

    private ImageView bild;
    private TextView tv_question;

    private TextView tvscore;

    ArrayList<Button> buttons = new ArrayList<>();

    /**
     * Index of the question on screen, moved forward once per click before the next question is
     * read.
     */
    int idx = 0;

    /**
     * Keeps idx within 0 to size - 1. With ten questions, 12 becomes 9 and -1 becomes 0.
     */
    private void fixIndexCountValue() {
        if (idx >= questionArray.size() - 1) {
            idx = questionArray.size() - 1;
        } else if (idx < 0) {
            idx = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depression);
        questionArray = new ArrayList<Question>();
        buttons = new ArrayList<Button>();

        Question q1 = new Question(R.drawable.zw1, "What Day of the week it is?", "Not at all", "", "", "Nearly Every Day");
        Question q2 = new Question(R.drawable.zw2, "What country does this flag belong to?", "Not at all", "", "", "Nearly Every Day");
        Question q3 = new Question(R.drawable.zw3, "What is the biggest city in France?", "Not at all", "", "", "Nearly Every Day");
        Question q4 = new Question(R.drawable.zw4, "What country does this flag belong to?", "Not at all", "", "", "Nearly Every Day");
        Question q5 = new Question(R.drawable.zw5, "What is the capital of China?", "Not at all", "", "", "Nearly Every Day");
        Question q6 = new Question(R.drawable.zw6, "What is the capital of Kurdistan?", "Not at all", "", "", "Nearly Every Day");
        Question q7 = new Question(R.drawable.zw7, "What is the capital of Sweden?", "Not at all", "", "", "Nearly Every Day");
        Question q8 = new Question(R.drawable.zw8, "What is the capital of Norway?", "Not at all", "", "", "Nearly Every Day");
        Question q9 = new Question(R.drawable.zw9, "What city in Russia has the highest population?", "Not at all", "", "", "Nearly Every Day");
        Question q10 = new Question(R.drawable.zw10, "What country does this flag belong to?", "Not at all", "", "", "Nearly Every Day");

        questionArray.add(q1);
        questionArray.add(q2);
        questionArray.add(q3);
        questionArray.add(q4);
        questionArray.add(q5);
        questionArray.add(q6);
        questionArray.add(q7);
        questionArray.add(q8);
        questionArray.add(q9);
        questionArray.add(q10);

        bild = findViewById(R.id.imageView);
        tv_question = findViewById(R.id.tv_question);

        final Button btnAlt1 = findViewById(R.id.btnAlt1);
        final Button btnAlt2 = findViewById(R.id.btnAlt2);
        final Button btnAlt3 = findViewById(R.id.btnAlt3);
        final Button btnAlt4 = findViewById(R.id.btnAlt4);
        tvscore = findViewById(R.id.tvscore);
        buttons.add(btnAlt1);
        buttons.add(btnAlt2);
        buttons.add(btnAlt3);
        buttons.add(btnAlt4);
        showNextQuestionAndSaveAnswer(null);

        btnAlt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            // Sends the label the button shows right now, which changes with every shuffle.
            showNextQuestionAndSaveAnswer(btnAlt1.getText().toString());
            }
        });

        btnAlt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showNextQuestionAndSaveAnswer(btnAlt2.getText().toString());
            }
        });

        btnAlt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showNextQuestionAndSaveAnswer(btnAlt3.getText().toString());
            }
        });

        btnAlt4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showNextQuestionAndSaveAnswer(btnAlt4.getText().toString());
            }
        });
    }

    /**
     * This method is called when user clicks on any answer option. we generally save the answer and
     * then switch the question
     *
     * @param optionClickedText The answer Option that the user clicked. Null when nothing was clicked;
     *                          then nothing is saved and the question at idx is shown.
     */
    private void showNextQuestionAndSaveAnswer(String optionClickedText) {
        if (optionClickedText == null) {
            // Nothing was clicked, so nothing is saved and the current question is shown
        } else {
            // Here we will check what's the correct answer
            // and if that is correctly answered then we mark
            // the question as correct and switch to next question

            // Back from the results idx is past the end; the tenth question is still on screen.
            fixIndexCountValue();
            boolean isAnswerCorrect =
                    questionArray.get(idx).getAnswer().equalsIgnoreCase(optionClickedText);

            // The comparison above ignores case, so a click on "not at all" matches a stored "Not
            // at all".
            if (isAnswerCorrect) {
                // This file only ever sets the flag to true, so a wrong answer leaves it as it
                // was.
                questionArray.get(idx).isCorrect = true;
            } else {
                // Nothing. Don't need to do anything
            }
            idx++;
        }
        // With ten questions, the click on the tenth makes idx 10, which fails this test and opens
        // the results.
        if(idx < questionArray.size()) {
            fixIndexCountValue();
            // Prepare and Show next question by replacing all fields with correct data
            Question question = questionArray.get(idx);
            tv_question.setText(question.getQuestion());
            bild.setImageResource(question.getBildID());
            // Shuffling the list, not the layout, changes which on-screen button gets each text.
            // The handlers send the button text, so the answer check does not depend on which
            // button was pressed.
            Collections.shuffle(buttons);

            // Fill the other options
            buttons.get(0).setText(question.getOptA());
            buttons.get(1).setText(question.getOptB());
            buttons.get(2).setText(question.getOptC());
            // Set Correct answer last in button. After Shuffling, it will be as random
            buttons.get(3).setText(question.getAnswer());
        } else {

            // Here will launch ResultActivity

            Intent intent = new Intent(this, ResultActivity.class);
            // The list travels as a Serializable extra under the key "list", so ResultActivity
            // must read it with the same key.
            intent.putExtra("list", questionArray);
            startActivity(intent);
        }

        // TODO : here increase score
    }

}
