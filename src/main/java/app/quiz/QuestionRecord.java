/*
 * Question, four options and answer, held in public fields behind an empty constructor.
 */
package app.quiz;

public class QuestionRecord {
    public String question, optionA, optionB, optionC, optionD, answer;

    public QuestionRecord() {
    }
}
