/*
 * Lists percentage entries, each tagged with an element name, as rows with a name, a percentage
 * label and a progress bar. getItemCount treats a null list as empty. onBindViewHolder writes the
 * name and a padded percent label, then sets the bar's progress straight from the percent. Last,
 * it compares the name with five fixed strings to choose the bar's progress drawable and the
 * label's text colour.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldara.company.R;
import com.veldara.company.activity.CompanyNamePreviewActivity;
import com.veldara.company.bean.CompanyNamePreviewBean;

import java.util.List;

public class FiveElementsAdapter extends RecyclerView.Adapter {


    private List<CompanyNamePreviewBean.DataBean.BossInfoBean.XiyongshenPercentBean> items;
    private Context context;

    /**
     * The activity serves as the Context for inflating rows and for loading the element drawables
     * through getResources().
     */
    public FiveElementsAdapter(CompanyNamePreviewActivity context, List<CompanyNamePreviewBean.DataBean.BossInfoBean.XiyongshenPercentBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_five_elements, viewGroup, false);
        return new FiveElementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FiveElementViewHolder viewHolder = (FiveElementViewHolder) holder;
        viewHolder.titleText.setText(items.get(i).getFive_line());
        // One-digit values get a leading space, so 5 is shown as " 5%" while 25 is shown as "25%".
        if (items.get(i).getPercent() < 10) {
            viewHolder.percentText.setText(" " + items.get(i).getPercent() + "%");
        } else {
            viewHolder.percentText.setText(items.get(i).getPercent() + "%");
        }
        // The percent goes in unscaled against the bar's maximum from the layout, and ProgressBar
        // clamps anything outside its range.
        viewHolder.progressBar.setProgress(items.get(i).getPercent());
        // getFive_line() must be non-null, because equals is called on it. Each of the five
        // recognised names sets its own drawable and colour. Any other name sets neither, so the
        // row keeps whatever drawable and colour the view already had.
        if (items.get(i).getFive_line().equals("金")) {
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_element_jin));
            viewHolder.percentText.setTextColor(Color.parseColor("#FFBD30"));
        } else if (items.get(i).getFive_line().equals("木")) {
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_element_mu));
            viewHolder.percentText.setTextColor(Color.parseColor("#82BC81"));
        } else if (items.get(i).getFive_line().equals("水")) {
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_element_shui));
            viewHolder.percentText.setTextColor(Color.parseColor("#6FCBE9"));
        } else if (items.get(i).getFive_line().equals("火")) {
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_element_huo));
            viewHolder.percentText.setTextColor(Color.parseColor("#F76969"));
        } else if (items.get(i).getFive_line().equals("土")) {
            viewHolder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_element_tu));
            viewHolder.percentText.setTextColor(Color.parseColor("#9F7430"));
        }
    }

    /**
     * Looks up the three row views once per inflated row, so binds reuse them instead of calling
     * findViewById again.
     */
    class FiveElementViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        ProgressBar progressBar;
        TextView percentText;

        public FiveElementViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.element_name_text);
            progressBar = (ProgressBar) itemView.findViewById(R.id.element_progress_bar);
            percentText = (TextView) itemView.findViewById(R.id.percent_text);
        }
    }

}
