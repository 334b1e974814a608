/*
 * Builds each name row at bind time. After wiring the details button, it creates one small
 * TextView per phonetic spelling and one large TextView per entry of getName(), sets the total
 * score, and inflates one title/value view per word meaning, appending all of them to the row's
 * containers. Nothing removes earlier children, so the holder is kept out of recycling to stop a
 * reused row from stacking old entries. The subsId given to the constructor is shared by every row
 * and passed to NameDetailsActivity along with the row's id and tk.
 */
package com.veldara.company.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.company.R;
import com.veldara.company.activity.NameDetailsActivity;
import com.veldara.company.bean.NameListBean;

import java.util.List;

public class MoreNameAdapter extends BaseQuickAdapter<NameListBean.DataBean, BaseViewHolder> {

    private LinearLayout nameContainer;
    private TextView totalScoreView;
    private TextView detailView;
    private LinearLayout meaningContainer;
    private LinearLayout phoneticContainer;
    /**
     * Set once in the constructor and sent unchanged with each row's details intent.
     */
    private String subsId;

    public MoreNameAdapter(int layoutResId, List<NameListBean.DataBean> data, String subsId) {
        super(layoutResId, data);
        this.subsId = subsId;

    }

    @Override
    protected void convert(BaseViewHolder helper, NameListBean.DataBean bean) {
        helper.setIsRecyclable(false);
        nameContainer = helper.itemView.findViewById(R.id.name_layout);
        totalScoreView = helper.itemView.findViewById(R.id.total_score_tv);
        meaningContainer = helper.itemView.findViewById(R.id.meaning_container);
        detailView = helper.itemView.findViewById(R.id.details_tv);
        phoneticContainer = helper.itemView.findViewById(R.id.name_phonetic_container);

        detailView.setOnClickListener(view -> {
            int nameId = bean.getName_id();
            Intent intent = new Intent(mContext, NameDetailsActivity.class);
            intent.putExtra("nameId", String.valueOf(nameId));
            intent.putExtra("subsId", subsId);
            intent.putExtra("tk", bean.getTk());
            // isPay follows the adapter's item count and is true only when there are more than two
            // items.
            intent.putExtra("isPay", getItemCount()>2?true:false);
            mContext.startActivity(intent);
        });

        TextView phoneticView;
        for (int i = 0; i < bean.getPhonetic_spell().size(); i++) {
            phoneticView = new TextView(mContext);
            // setTextSize takes scaled pixels here, while the padding and margins below are raw
            // pixels.
            phoneticView.setTextSize(11);
            phoneticView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            phoneticView.setPadding(5, 0, 5, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            phoneticView.setLayoutParams(params);
            phoneticView.setText(bean.getPhonetic_spell().get(i).toString());
            phoneticContainer.addView(phoneticView);
        }

        TextView nameTextView;
        for (int i = 0; i < bean.getName().size(); i++) {
            nameTextView = new TextView(mContext);
            nameTextView.setTextSize(30);
            nameTextView.setTextColor(Color.parseColor("#476180"));
            nameTextView.setPadding(5, 0, 5, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            nameTextView.setLayoutParams(params);
            nameTextView.setText(bean.getName().get(i).toString());
            nameContainer.addView(nameTextView);
        }

        // Appending "" makes the score a String, so setText treats it as text and not as a
        // resource id.
        totalScoreView.setText(bean.getTotal_score() + "");

        for (int i = 0; i < bean.getWord_meaning().size(); i++) {
            View view = View.inflate(mContext, R.layout.item_wordmean_layout, null);
            TextView title = view.findViewById(R.id.name_title_tv);
            TextView value = view.findViewById(R.id.name_value_tv);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Title and value share this one params object, so each gets a 19-pixel top margin.
            params.setMargins(0, 19, 0, 0);
            title.setLayoutParams(params);
            value.setLayoutParams(params);
            // Each meaning entry is split at its first full-width colon, so "A：B" gives the title
            // "A：" with the colon put back and the value "B". An entry without "：" makes indexOf
            // return -1, and the title substring then throws.
            title.setText(bean.getWord_meaning().get(i).toString().substring(0, bean.getWord_meaning().get(i).toString().indexOf("：")) + "：");
            value.setText(bean.getWord_meaning().get(i).toString().substring(bean.getWord_meaning().get(i).toString().indexOf("：") + 1));
            meaningContainer.addView(view);
        }
    }
}
