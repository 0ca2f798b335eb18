/*
 * Binds a list of Question objects to rows inflated from a caller-chosen layout, numbers them from
 * 1, and gives each row's show button an ExplanationClickListener. The view holder records the
 * button's original text once, when it is created. Each bind can then restore that text after a
 * tap has swapped in an explanation.
 */
package app.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbeno.biharboard10thobj.R;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * The empty default is overwritten by the constructor, which may store null; getItemCount then
     * reports 0.
     */
    public ArrayList<Question> questions = new ArrayList<>();
    /**
     * The layout must contain views with ids ques, a, b, c, d and r, since binding calls setText
     * on each of them without a null check.
     */
    public int layoutRes;

    public QuestionAdapter(final int layoutRes, ArrayList<Question> questions) {
        this.layoutRes = layoutRes;
        this.questions = questions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new QuestionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;

        // Numbering is 1-based: position 0 shows as "1." followed by the question text.
        int num = position + 1;
        viewHolder.questionText.setText(num + "." + questions.get(position).question);
        viewHolder.optionA.setText(questions.get(position).optionA);
        viewHolder.optionB.setText(questions.get(position).optionB);
        viewHolder.optionC.setText(questions.get(position).optionC);
        viewHolder.optionD.setText(questions.get(position).optionD);

        // The explanation is shown only after a tap; a reused row gets its label back first.
        viewHolder.showButton.setText(viewHolder.showLabel);
        viewHolder.showButton.setOnClickListener(new ExplanationClickListener(this, viewHolder, position));
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView questionText, optionA, optionB, optionC, optionD, showButton;
        public CharSequence showLabel;
        public CardView cardView;
        public QuestionViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            questionText = itemView.findViewById(R.id.ques);
            optionA = itemView.findViewById(R.id.a);
            optionB = itemView.findViewById(R.id.b);
            optionC = itemView.findViewById(R.id.c);
            optionD = itemView.findViewById(R.id.d);
            showButton = itemView.findViewById(R.id.r);
            // Read once here, before any bind changes it, so it holds the label from the inflated
            // layout.
            showLabel = showButton.getText();
            cardView = itemView.findViewById(R.id.card);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
