/*
 * Shows one row per word entry on the company-name detail screen, filling in the name, old word,
 * phonetic spelling and word meaning from the word beans. String flags read through
 * PreferenceHelper at bind time decide whether the analysis text, divider, locked hint and confirm
 * area are visible. A change to those flags therefore only appears after the rows are rebound.
 * Tapping the confirm area closes the host CompanyNameDetailsActivity with RESULT_OK.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyNameDetailsActivity;
import com.veldara.company.bean.CompanyNameDetailsBean;
import com.veldara.company.util.PreferenceHelper;

import java.util.List;

public class WordAdapter extends RecyclerView.Adapter{
    private CompanyNameDetailsActivity activity;
    private List<CompanyNameDetailsBean.DataBeanX.DataBean.NameInfoBean.WordInfoBean> words;

    public WordAdapter(CompanyNameDetailsActivity activity, List<CompanyNameDetailsBean.DataBeanX.DataBean.NameInfoBean.WordInfoBean> words) {
        this.activity = activity;
        this.words = words;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (words!=null)return words.size();
        return 0;
    }

    class WordViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout confirmLayout;
        TextView nameText;
        TextView oldWordText;
        TextView phoneticText;
        TextView wordMeanText;
        TextView analysisText;
        TextView meaningText;
        View divider;
        TextView lockedHintText;

        public WordViewHolder(View itemView) {
            super(itemView);
            confirmLayout=itemView.findViewById(R.id.item_word_confirm_l);
            nameText=itemView.findViewById(R.id.item_word_name_tv);
            oldWordText=itemView.findViewById(R.id.item_word_old_word_tv);
            phoneticText=itemView.findViewById(R.id.item_word_phonetic_tv);
            wordMeanText=itemView.findViewById(R.id.item_word_mean_tv);
            analysisText=itemView.findViewById(R.id.item_word_analysis_tv);
            meaningText=itemView.findViewById(R.id.item_word_meaning_tv);
            divider=itemView.findViewById(R.id.item_word_divider);
            lockedHintText=itemView.findViewById(R.id.item_word_locked_hint_tv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WordViewHolder viewHolder= (WordViewHolder) holder;
        viewHolder.nameText.setText(words.get(position).getName());
        // The old-word value is wrapped in full-width parentheses; a null value is printed as
        // "null" inside them.
        viewHolder.oldWordText.setText("（"+words.get(position).getOld_word()+"）");
        viewHolder.phoneticText.setText(words.get(position).getPhonetic_spell());
        viewHolder.wordMeanText.setText(words.get(position).getWord_mean());

        // When freeColseFlag is "1", the analysis text, divider, locked hint and confirm area are
        // all hidden. getString must not return null for these keys, because equals is called on
        // its result.
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")){ //关闭免费
            viewHolder.lockedHintText.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.analysisText.setVisibility(View.GONE);
            viewHolder.confirmLayout.setVisibility(View.GONE);

        }else { //免费
            // Otherwise, the confirm area is replaced by the analysis text only when
            // nameDetailBtnFlag is "2" and isCompanyPay is anything but "0". In every other case
            // these views keep their current visibility.
            if (PreferenceHelper.getInstance().getString("nameDetailBtnFlag").equals("2"))
                if (!PreferenceHelper.getInstance().getString("isCompanyPay").equals("0")){
                    viewHolder.confirmLayout.setVisibility(View.GONE);
                    viewHolder.analysisText.setVisibility(View.VISIBLE);
                }
        }

        viewHolder.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_OK with an empty Intent to the activity that started this one for
                // a result, then closes this one.
                activity.setResult(Activity.RESULT_OK,new Intent());
                activity.finish();
            }
        });
        // The analysis and meaning texts are set whatever their current visibility.
        viewHolder.analysisText.setText(words.get(position).getAnalysis());
        viewHolder.meaningText.setText(words.get(position).getMeaning());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.item_word,parent,false);
        return new WordViewHolder(view);
    }
}
