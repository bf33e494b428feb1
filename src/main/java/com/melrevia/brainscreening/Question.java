/*
 * Holds one screening question as fixed fields read through getters, plus a mutable isCorrect flag
 * that the answering screen sets and ResultActivity later counts; being Serializable lets the
 * whole list move between activities.
 */
package com.melrevia.brainscreening;

import java.io.Serializable;

/**
 * One question of the screening: its picture, its text, three other options and the stored answer.
 * Serializable so that the list can travel to ResultActivity as an Intent extra.
 */
public class Question implements Serializable {

    private final int bildID;
    private final String question;
    private final String optA;
    private final String optB;
    private final String optC;
    private final String answer;

    /** Set by Depression when the option clicked equals the stored answer. */
    boolean isCorrect;

    /**
     * Stores the values as given with no checks; isCorrect is not a constructor argument, so every
     * question starts unmarked (false) until a click sets it.
     */
    public Question(int bildID, String question, String optA, String optB, String optC, String answer) {
        this.bildID = bildID;
        this.question = question;
        this.optA = optA;
        this.optB = optB;
        this.optC = optC;
        this.answer = answer;
    }

    public int getBildID() {
        return bildID;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptA() {
        return optA;
    }

    public String getOptB() {
        return optB;
    }

    public String getOptC() {
        return optC;
    }

    public String getAnswer() {
        return answer;
    }
}
