/*
 * Shows a five-element percentage list, one row per entry, with the element name, a percentage
 * label and a progress bar. The element name picks both the bar's drawable and the label's text
 * colour, one pair each for 金, 木, 水, 火 and 土. The percent value goes to the bar unchanged.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyMeasurementDetailsActivity;
import com.veldara.company.bean.CompanyMeasurementDetailsBean;

import java.util.List;

public class MeasurementAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.XiyongshenPercentBean> percentList ;
    /**
     * The constructor accepts only CompanyMeasurementDetailsActivity, so the adapter is built from
     * that screen.
     */
    public MeasurementAdapter(CompanyMeasurementDetailsActivity context, List<CompanyMeasurementDetailsBean.DataBeanX.DataBean.XiyongshenPercentBean> list){
        this.context=context;
        this.percentList=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.measurement_item,parent,false);
        return new MeasurementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MeasurementViewHolder viewHolder=(MeasurementViewHolder) holder;
        viewHolder.elementText.setText(percentList.get(position).getFive_line());
        // Values below 10 get one leading space. For example, 5 shows as " 5%" while 45 shows as
        // "45%".
        if (percentList.get(position).getPercent()<10){
            viewHolder.percentText.setText(" "+percentList.get(position).getPercent()+"%");
        }else{
            viewHolder.percentText.setText(percentList.get(position).getPercent()+"%");
        }
        // The int percent is passed straight to setProgress, so the bar fills against whatever
        // maximum the layout gives it.
        viewHolder.progressBar.setProgress(percentList.get(position).getPercent());
        // The checks run in this order and stop at the first match. A name matching none of the
        // five leaves the drawable and text colour as the holder last had them.
        if (percentList.get(position).getFive_line().equals("金")){
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.jindu_jin));
            viewHolder.percentText.setTextColor(Color.parseColor("#FFBD30"));
        }else if (percentList.get(position).getFive_line().equals("木")){
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.jindu_mu));
            viewHolder.percentText.setTextColor(Color.parseColor("#82BC81"));
        }else if (percentList.get(position).getFive_line().equals("水")){
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.jindu_shui));
            viewHolder.percentText.setTextColor(Color.parseColor("#6FCBE9"));
        }else if (percentList.get(position).getFive_line().equals("火")){
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.jindu_huo));
            viewHolder.percentText.setTextColor(Color.parseColor("#F76969"));
        }else if (percentList.get(position).getFive_line().equals("土")){
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.jindu_tu));
            viewHolder.percentText.setTextColor(Color.parseColor("#9F7430"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return percentList!=null?percentList.size():0;
    }
    class MeasurementViewHolder extends RecyclerView.ViewHolder{
        TextView elementText,percentText;
        ProgressBar progressBar;
        public MeasurementViewHolder(@NonNull View itemView) {
            super(itemView);
            elementText=itemView.findViewById(R.id.shijiXiyongshen);
            percentText=itemView.findViewById(R.id.shijiFeilvNum);
            progressBar=itemView.findViewById(R.id.shijiFiveLineProgressBar);
        }
    }
}
