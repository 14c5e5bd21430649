/*
 * Fills the four view fields of a QuestionsAdapter.MyViewHolder from its inflated row for
 * ButterKnife.bind. Each lookup fails with an error naming the field if the row lacks that id, and
 * unbind leaves the fields set.
 */
package com.drasalio.covidcare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class QuestionsAdapter$MyViewHolder_ViewBinding implements Unbinder
{
    public QuestionsAdapter$MyViewHolder_ViewBinding(QuestionsAdapter.MyViewHolder holder,View view)
    {
        holder.llRight=Utils.findRequiredViewAsType(view,R.id.llRight,"field 'llRight'",LinearLayout.class);
        holder.llLeft=Utils.findRequiredViewAsType(view,R.id.llLeft,"field 'llLeft'",LinearLayout.class);
        holder.rightText=Utils.findRequiredViewAsType(view,R.id.rightText,"field 'rightText'",TextView.class);
        holder.leftText=Utils.findRequiredViewAsType(view,R.id.leftText,"field 'leftText'",TextView.class);
    }

    @Override
    public void unbind()
    {
    }
}
