/*
 * Binds a list of company-name preview entries to RecyclerView rows inflated from
 * item_company_name. Each row shows the name, a total score, a passing-rate bar with its
 * percentage and level, and four sub-scores suffixed with 分. The list and context come from the
 * constructor and are read again on every bind. Taps on a row's code text go to the single
 * CompanyNameClickListener installed through setViewClickListener, which has to happen before the
 * first tap.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyNamePreviewActivity;
import com.veldara.company.bean.CompanyNamePreviewBean;

import java.util.List;

public class CompanyNameAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Held by reference, not copied; when it is null, getItemCount returns 0, so no row is ever
     * bound.
     */
    private List<CompanyNamePreviewBean.DataBean.NameListBean> nameList;
    /**
     * Stays null until setViewClickListener is called; the click handler calls it without a check,
     * so it must be set before any code text is tapped.
     */
    private CompanyNameClickListener listener;

    public CompanyNameAdapter(CompanyNamePreviewActivity activity, List<CompanyNamePreviewBean.DataBean.NameListBean> list){
        context = activity;
        nameList = list;
    }
    class CompanyNameViewHolder extends RecyclerView.ViewHolder {

        TextView companyName;
        TextView codeText;
        TextView totalScore;
        ProgressBar passingBar;
        TextView passingRateText;

        TextView soundScore;
        TextView auspiciousScore;
        TextView cultureScore;
        TextView popularScore;
        /**
         * Looks up every child view once per inflated row, so onBindViewHolder only sets text and
         * progress when a holder is reused.
         */
        public CompanyNameViewHolder(View itemView) {
            super(itemView);
            companyName = (TextView)itemView.findViewById(R.id.tv_company_name);
            codeText = (TextView)itemView.findViewById(R.id.tv_company_code_text);
            totalScore = (TextView)itemView.findViewById(R.id.tv_total_score);

            passingBar = (ProgressBar) itemView.findViewById(R.id.pb_company_name);
            passingRateText = (TextView) itemView.findViewById(R.id.tv_passing_rate);

            soundScore = (TextView) itemView.findViewById(R.id.tv_sound_score);
            auspiciousScore = (TextView) itemView.findViewById(R.id.tv_auspicious_score);
            cultureScore = (TextView) itemView.findViewById(R.id.tv_culture_score);
            popularScore = (TextView) itemView.findViewById(R.id.tv_popular_score);


        }
    }
    @Override
    public int getItemCount() {
        if(nameList != null){
            return nameList.size();
        }else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, final int i) {
        CompanyNameViewHolder holder = (CompanyNameViewHolder) viewholder;
        holder.companyName.setText(nameList.get(i).getCompany_name());
        // The empty-string concatenation makes setText receive a CharSequence whatever the score's
        // type; a bare int would select setText(int), which looks up a string resource instead.
        holder.totalScore.setText(""+nameList.get(i).getTotal_score());
        // The passing rate arrives as a string and is parsed as a whole number: "85" sets progress
        // 85 on the bar's layout-defined scale, while a value like "85.5" makes parseInt throw
        // NumberFormatException.
        holder.passingBar.setProgress(Integer.parseInt(nameList.get(i).getPassing_rate()));
        // Builds the label with full-width parentheses, so rate "85" and level L give "85%（L）".
        holder.passingRateText.setText(nameList.get(i).getPassing_rate()+"%（"+nameList.get(i).getPassing_rate_level()+"）");
        // Each sub-score gets the 分 suffix, so 18 shows as "18分".
        holder.soundScore.setText(nameList.get(i).getSound_score()+"分");
        holder.auspiciousScore.setText(nameList.get(i).getAuspicious_score()+"分");
        holder.cultureScore.setText(nameList.get(i).getCulture_score()+"分");
        holder.popularScore.setText(nameList.get(i).getPopular_score()+"分");
        // Only the code text is clickable, not the whole row; i is the position captured at bind
        // time and is passed back with the entry at that index.
        holder.codeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCompanyNameClick(i,nameList.get(i));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the layout's width and height attributes apply. The view type argument
        // is ignored because every row uses this one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_name, viewGroup, false);
        return new CompanyNameAdapter.CompanyNameViewHolder(view);
    }

    //设置点击监听接口
    public interface CompanyNameClickListener {
        void onCompanyNameClick(int position, CompanyNamePreviewBean.DataBean.NameListBean data);
    }
    public void setViewClickListener(CompanyNameAdapter.CompanyNameClickListener listener){
        this.listener=listener;
    }
}
