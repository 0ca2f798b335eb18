/*
 * One displayed question: its text, four option texts, and the explanation that
 * ExplanationClickListener shows in place of the button label when tapped.
 */
package app.quiz;

public class Question {
    public String question, optionA, optionB, optionC, optionD, explanation;


    public Question(String question, String optionA, String optionB, String optionC, String optionD, String explanation) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.explanation = explanation;
    }
}
