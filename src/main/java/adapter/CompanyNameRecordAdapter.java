/*
 * Lists saved company-name records from recordBean.getData(). Each row shows location, industry,
 * boss info and birth time, each with a black label rendered through Html.fromHtml, plus a name
 * count and a creation time. The detail button passes the row's position and entry to the listener
 * set through setViewClickListener. That listener must be set before the first detail click,
 * because the click handler calls it directly.
 */
package adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.bean.CompanyNameRecordBean;

public class CompanyNameRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private CompanyNameRecordBean recordBean;
    private CompanyNameClickListener clickListener;

    public CompanyNameRecordAdapter(Context context, CompanyNameRecordBean recordBean) {
        this.context = context;
        this.recordBean = recordBean;
    }

    @Override
    public int getItemCount() {
        // A null bean gives an empty list. A non-null bean is expected to return a list from
        // getData().
        if (recordBean != null) {
            return recordBean.getData().size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CompanyNameRecordViewHolder viewHolder = (CompanyNameRecordViewHolder) holder;

        // The label sits in a black font span, and a full-width space pads this three-character
        // label to the width of the four-character labels. The value is appended as-is, so any
        // markup it contains is parsed as HTML too.
        viewHolder.locationText.setText(Html.fromHtml("<font color='#000000'>注册地：　</font>" + recordBean.getData().get(position).getCompanyLocation()));
        viewHolder.nameCountText.setText(recordBean.getData().get(position).getNameCountStr() + "个");
        viewHolder.lineText.setText(Html.fromHtml("<font color='#000000'>行业类型：</font>" + recordBean.getData().get(position).getCompanyLine()));
        viewHolder.bossInfoText.setText(Html.fromHtml("<font color='#000000'>法人信息：</font>" + recordBean.getData().get(position).getBossName()));
        // An empty or null boss name hides both the boss line and the birth-time line. Both
        // branches set visibility because a recycled row keeps the state of the entry it showed
        // before.
        if (TextUtils.isEmpty(recordBean.getData().get(position).getBossName())) {
            viewHolder.bossInfoText.setVisibility(View.GONE);
            viewHolder.birthTimeText.setVisibility(View.GONE);
        } else {
            viewHolder.bossInfoText.setVisibility(View.VISIBLE);
            viewHolder.birthTimeText.setVisibility(View.VISIBLE);
        }
        // dateType 1 prefixes the date with 公历; any other value, including 0, gives 农历.
        if (recordBean.getData().get(position).getDateType() == 1) {
            viewHolder.birthTimeText.setText(Html.fromHtml("<font color='#000000'>出生时间：</font>公历" + recordBean.getData().get(position).getBirthDate()));
        } else {
            viewHolder.birthTimeText.setText(Html.fromHtml("<font color='#000000'>出生时间：</font>农历" + recordBean.getData().get(position).getBirthDate()));
        }
        viewHolder.createTimeText.setText(recordBean.getData().get(position).getCreateTime());
        // A new listener is attached on each bind and captures the position it was bound with.
        viewHolder.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onRecordClick2(position, recordBean.getData().get(position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_name_record, parent, false);
        return new CompanyNameRecordViewHolder(view);
    }

    class CompanyNameRecordViewHolder extends RecyclerView.ViewHolder {

        TextView locationText;
        TextView nameCountText;
        TextView lineText;
        TextView birthTimeText;
        TextView bossInfoText;
        TextView createTimeText;
        TextView detailButton;

        public CompanyNameRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            locationText = itemView.findViewById(R.id.tv_company_location);
            nameCountText = itemView.findViewById(R.id.tv_name_count);
            lineText = itemView.findViewById(R.id.tv_company_line);
            birthTimeText = itemView.findViewById(R.id.tv_boss_birth_time);
            bossInfoText = itemView.findViewById(R.id.text17);
            createTimeText = itemView.findViewById(R.id.tv_create_time);
            detailButton = itemView.findViewById(R.id.tv_detail);
        }
    }

    /**
     * Receives the clicked row's position and its record entry.
     */
    public interface CompanyNameClickListener {
        void onRecordClick2(int position, CompanyNameRecordBean.DataBean dataBean);
    }

    /**
     * Replaces any earlier listener. There is only one listener, shared by all rows.
     */
    public void setViewClickListener(CompanyNameClickListener listener) {
        this.clickListener = listener;
    }
}
