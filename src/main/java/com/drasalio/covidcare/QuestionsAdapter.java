/*
 * Renders the questionnaire's chat rows from a list it shares with its owner, inflating one
 * msglist row per holder and binding the row's views through ButterKnife. Each row has a left and
 * a right bubble; the text goes into one and the other is hidden.
 */
package com.drasalio.covidcare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;

    /**
     * The activity appends to this same list; the adapter only reads it.
     */
    public ArrayList<String> items;

    public QuestionsAdapter(Context mcontext, ArrayList<String> mitems)
    {
        super();
        this.context = mcontext;
        this.items = mitems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msglist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        MyViewHolder mholder = (MyViewHolder) holder;

        // Answers are shown on the right, everything else on the left
        if (items.get(position).equals(context.getString(R.string.yes)) || items.get(position).equals(context.getString(R.string.no))) {
            mholder.rightText.setText(items.get(position));
            // INVISIBLE rather than GONE keeps the hidden bubble's space. Both visibilities are
            // set every time because a recycled holder keeps the previous row's state.
            mholder.llLeft.setVisibility(View.INVISIBLE);
            mholder.llRight.setVisibility(View.VISIBLE);
        }
        else {
            mholder.leftText.setText(items.get(position));
            mholder.llRight.setVisibility(View.INVISIBLE);
            mholder.llLeft.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount()
    {
        // Counts the shared list at call time, so rows the activity appends show up once observers
        // are notified.
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.llRight)
        public LinearLayout llRight;

        @BindView(R.id.llLeft)
        public LinearLayout llLeft;

        @BindView(R.id.rightText)
        public TextView rightText;

        @BindView(R.id.leftText)
        public TextView leftText;

        public MyViewHolder(View v)
        {
            super(v);
            // Fills the four @BindView fields from the inflated row, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, v);
        }

    }
}
