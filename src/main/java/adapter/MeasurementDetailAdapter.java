/*
 * Shows the per-word breakdown of a company measurement result, one row per WordInfoBean, filling
 * the word, its bracketed old form, phonetic spelling, meaning and analysis texts. Binding reads a
 * string preference through PreferenceHelper on every row, and when that value is "1" the analysis
 * block is hidden. The CompanyMeasurementDetailsActivity passed in serves only as the inflater
 * context.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyMeasurementDetailsActivity;
import com.veldara.company.bean.CompanyMeasurementDetailsBean;
import com.veldara.company.util.PreferenceHelper;

import java.util.List;

public class MeasurementDetailAdapter extends RecyclerView.Adapter {

    private CompanyMeasurementDetailsActivity activity;
    private List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.WordInfoBean> wordInfos;

    public MeasurementDetailAdapter(CompanyMeasurementDetailsActivity activity, List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.WordInfoBean> wordInfos) {
        this.activity = activity;
        this.wordInfos = wordInfos;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view.
        if (wordInfos != null) {
            return wordInfos.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MeasurementViewHolder viewHolder = (MeasurementViewHolder) holder;
        viewHolder.wordName.setText(wordInfos.get(position).getName());
        // The old form is wrapped in full-width brackets, so an old_word of "X" shows as "（X）".
        viewHolder.oldWord.setText("（" + wordInfos.get(position).getOld_word() + "）");
        viewHolder.phonetic.setText(wordInfos.get(position).getPhonetic_spell());
        viewHolder.wordMean.setText(wordInfos.get(position).getWord_mean());
        // The stored preference string is compared with "1"; the analysis title, divider and
        // analysis text all go to GONE together, so no empty header or separator is left showing.
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")) {
            viewHolder.analysisTitle.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.analysis.setVisibility(View.GONE);
        }
        // Analysis and meaning are set on every bind whatever the flag is, so hidden rows still
        // carry current text.
        viewHolder.analysis.setText(wordInfos.get(position).getAnalysis());
        viewHolder.meaning.setText(wordInfos.get(position).getMeaning());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.company_measurement_details_item, parent, false);
        MeasurementViewHolder viewHolder = new MeasurementViewHolder(view);
        return viewHolder;
    }

    class MeasurementViewHolder extends RecyclerView.ViewHolder {
        TextView wordName;
        RelativeLayout container;
        TextView oldWord;
        TextView phonetic;
        TextView wordMean;
        TextView analysis;
        TextView meaning;
        View divider;
        /**
         * Heading above the analysis text, hidden along with it.
         */
        TextView analysisTitle;

        public MeasurementViewHolder(@NonNull View itemView) {
            super(itemView);
            wordName = itemView.findViewById(R.id.text_word_name);
            container = itemView.findViewById(R.id.container);
            oldWord = itemView.findViewById(R.id.old_word);
            phonetic = itemView.findViewById(R.id.phonetic);
            wordMean = itemView.findViewById(R.id.word_mean);
            analysis = itemView.findViewById(R.id.analysis);
            meaning = itemView.findViewById(R.id.meaning);
            divider = itemView.findViewById(R.id.divider);
            analysisTitle = itemView.findViewById(R.id.analysis_to);
        }
    }
}
