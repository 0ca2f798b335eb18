/*
 * On tap, replaces the show button's text with the explanation of the question at the position
 * captured at bind time; QuestionAdapter puts the original label back on the next bind.
 */
package app.quiz;

import android.view.View;

public class ExplanationClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final QuestionAdapter.QuestionViewHolder holder;
    public final int position;

    public ExplanationClickListener(QuestionAdapter adapter,
                                    QuestionAdapter.QuestionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override public void onClick(View view) {
        holder.showButton.setText(adapter.questions.get(position).explanation);
    }
}
