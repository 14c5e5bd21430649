package com.drasalio.covidcare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import d.b.a_2;

public class QuestionsAdapter$MyViewHolder_ViewBinding implements Unbinder
{
    /**
     * Sets all four bound fields of holder. The ids must exist in the msglist layout with the
     * listed view classes.
     */
    public QuestionsAdapter$MyViewHolder_ViewBinding(QuestionsAdapter.MyViewHolder holder,View view)
    {
        holder.llRight=a_2.a(view,R.id.llRight,"field 'llRight'",LinearLayout.class);
        holder.llLeft=a_2.a(view,R.id.llLeft,"field 'llLeft'",LinearLayout.class);
        holder.rightText=a_2.a(view,R.id.rightText,"field 'rightText'",TextView.class);
        holder.leftText=a_2.a(view,R.id.leftText,"field 'leftText'",TextView.class);
    }
}
