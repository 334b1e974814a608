/*
 * Shows a list of scored company names. Each bind fills a row with the name, total score, a
 * pass-rate bar with percent and level, and four sub-scores, then sets the details button to open
 * CompanyNameDetailsActivity. The view fields are reassigned on every bind, and on click only the
 * listener's captured bean is used. The pass rate and name id arrive as strings and are parsed to
 * int, so both must hold plain integers or parseInt throws.
 */
package com.veldara.company.adapter;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.company.R;
import com.veldara.company.activity.CompanyNameDetailsActivity;
import com.veldara.company.bean.CompanyNameListBean;

import java.util.List;

public class MoreCompanyNameAdapter extends BaseQuickAdapter<CompanyNameListBean.DataBean, BaseViewHolder> {

    private TextView companyNameView;
    private TextView detailView;
    private TextView totalScoreView;
    private ProgressBar progressBar;
    private TextView passRateView;
    private TextView soundScoreView;
    private TextView auspiciousScoreView;
    private TextView cultureScoreView;
    private TextView popularScoreView;

    public MoreCompanyNameAdapter(int layoutResId, List<CompanyNameListBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNameListBean.DataBean bean) {
        // Holders are not recycled, so a row keeps its own views.
        helper.setIsRecyclable(false);
        companyNameView = helper.itemView.findViewById(R.id.company_name_tv);
        detailView = helper.itemView.findViewById(R.id.company_name_details_tv);
        totalScoreView = helper.itemView.findViewById(R.id.total_score_tv);
        progressBar = helper.itemView.findViewById(R.id.pass_rate_bar);
        passRateView = helper.itemView.findViewById(R.id.pass_rate_tv);
        soundScoreView = helper.itemView.findViewById(R.id.sound_score_tv);
        auspiciousScoreView = helper.itemView.findViewById(R.id.auspiciousScore_tv);
        cultureScoreView = helper.itemView.findViewById(R.id.cultureScore_tv);
        popularScoreView = helper.itemView.findViewById(R.id.popularScore_tv);

        companyNameView.setText(bean.getCompanyName());
        totalScoreView.setText(bean.getTotalScore());
        // A pass rate of "85" sets progress 85 and shows "85%（" followed by the level and "）".
        progressBar.setProgress(Integer.parseInt(bean.getPassingRate()));
        passRateView.setText(bean.getPassingRate()+"%（"+bean.getPassingRateLevel()+"）");
        soundScoreView.setText(bean.getSoundScore()+"分");
        auspiciousScoreView.setText(bean.getAuspiciousScore()+"分");
        cultureScoreView.setText(bean.getCultureScore()+"分");
        popularScoreView.setText(bean.getPopularScore()+"分");

        detailView.setOnClickListener( view -> {
            String nameId = bean.getSubsId();
            Intent intent = new Intent(mContext, CompanyNameDetailsActivity.class);
            intent.putExtra("companyNameSubsId", nameId);
            // The name id goes out as an int extra, while subsId stays a String.
            intent.putExtra("companyNameId", Integer.parseInt(bean.getNameId()));
            // isPay is true only when getItemCount() is above 2, so three items give true and two
            // give false.
            intent.putExtra("isPay", getItemCount()>2?true:false);
            mContext.startActivity(intent);
        });
    }
}
